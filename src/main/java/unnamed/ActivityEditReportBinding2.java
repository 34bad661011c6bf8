/*
 * Connects the report form to an EditReportViewModel. Each pass registers the model's three text
 * fields and its media list as local fields 0 to 3, then copies the field values into the three
 * edit boxes. When the model differs from the last one wired, the pass swaps in TextWatchers that
 * write typing back into those fields. A whole-value change to a registered field marks the
 * binding dirty in onFieldChange, which schedules another pass, and setTextIfChanged together with
 * the equality check in writeBack keeps that round trip from looping. The pass also wires the
 * category and submit commands, the back and menu icons, and the picture grid's adapter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.report.EditReportViewModel;
import com.ralronor.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of activity_edit_report: the report form. The three edit boxes follow their fields both
 * ways; the category buttons, the picture list, submit, back and the menu go to the view model.
 */
public class ActivityEditReportBinding2 extends ActivityEditReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    /** Copies an edit box back into its field as the user types. */
    private static TextWatcher writeBack(final ObservableField<String> field) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check stops a loop. Text set by setTextIfChanged fires this watcher, but
                // the field already holds that value, so no set and no change event follow.
                // Example: the field holds "abc" and the user types "d"; the field becomes "abcd",
                // and the next pass leaves the box alone.
                if (!s.toString().equals(field.get())) {
                    field.set(s.toString());
                }
            }
        };
    }

    /** Sets the text only when it differs, so the cursor stays where the user left it. */
    private static void setTextIfChanged(TextView view, String text) {
        // Null becomes an empty string, so a null field clears the box and contentEquals gets a
        // non-null receiver.
        String value = text == null ? "" : text;
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }

    /**
     * Holds the view model whose fields the current watchers write to; executeBindings compares it
     * by identity.
     */
    @Nullable
    private EditReportViewModel watchedViewModel;
    @Nullable
    private TextWatcher descriptionWatcher, contactMobileWatcher, contactNameWatcher;


    /**
     * Every bit is set at first, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityEditReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityEditReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each updateRegistration index used in
        // executeBindings.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (RadioGroup) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (RecyclerView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTextView.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.secondTextView.setTag(null);
        this.linearLayout.setTag(null);
        this.radioGroup.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        this.thirdRadioButton.setTag(null);
        this.recyclerView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        // The three-column grid does not depend on the view model, so it is set once here rather
        // than on each pass.
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EditReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports a change as BR._all. Any registered field that does so sets
        // bit 0x2 and returns true, which makes the base class schedule a rebind; executeBindings
        // then reads every field again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditReportViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        // Registering again on each pass moves the listeners to the fields of a new view model.
        // The slot numbers must stay below the count of 4 given to the constructor.
        updateRegistration(0, viewModel.description);
        updateRegistration(1, viewModel.contactMobile);
        updateRegistration(2, viewModel.contactName);
        updateRegistration(3, viewModel.displayMediaList);
        // On the first pass the text goes in before any watcher is attached. On later passes the
        // watchers fire, but the equality check in writeBack stops them from setting the field.
        setTextIfChanged(this.firstEditText, viewModel.description.get());
        setTextIfChanged(this.secondEditText, viewModel.contactMobile.get());
        setTextIfChanged(this.thirdEditText, viewModel.contactName.get());
        if (watchedViewModel != viewModel) {
            watchedViewModel = viewModel;
            // The old watchers come off first; otherwise typing would also be written into the
            // fields of the replaced view model.
            this.firstEditText.removeTextChangedListener(descriptionWatcher);
            this.secondEditText.removeTextChangedListener(contactMobileWatcher);
            this.thirdEditText.removeTextChangedListener(contactNameWatcher);
            descriptionWatcher = writeBack(viewModel.description);
            contactMobileWatcher = writeBack(viewModel.contactMobile);
            contactNameWatcher = writeBack(viewModel.contactName);
            this.firstEditText.addTextChangedListener(descriptionWatcher);
            this.secondEditText.addTextChangedListener(contactMobileWatcher);
            this.thirdEditText.addTextChangedListener(contactNameWatcher);
        }
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstRadioButton, viewModel.categoryOneCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondRadioButton, viewModel.categoryTwoCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdRadioButton, viewModel.categoryThreeCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstTextView, viewModel.submitCommand, false);
        // These listeners are replaced on every pass, and each one captures the view model current
        // at that pass.
        this.firstImageView.setOnClickListener(v -> viewModel.finish());
        this.secondImageView.setOnClickListener(v -> viewModel.headMore());
        // The grid's items come from displayMediaList, which is also registered as slot 3, and are
        // laid out by itemBinding. The null arguments leave the remaining adapter options to the
        // library.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.displayMediaList, null, null, null, null);
    }
}
