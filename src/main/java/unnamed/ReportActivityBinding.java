/*
 * Binds the report screen: six radio buttons and the submit text forward clicks to the view
 * model's commands, and tapping the back image calls finish on the view model. The description
 * EditText is kept in sync with obReportDesc in both directions. Setting the view model, or a
 * change to obReportDesc, sets a bit in dirtyFlags and requests a rebind; executeBindings
 * snapshots and clears that mask, re-registers the observer on obReportDesc and writes its text
 * into the EditText. Typing goes the other way through textWatcher, which stores the text back
 * into obReportDesc.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.ui.report.ReportViewModel;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import androidx.databinding.DataBindingComponent;

public class ReportActivityBinding extends ActivityReportBinding implements IndexedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // title_tv is found by id into slot 10 and passed to the base class as a TextView; it has
        // no binding tag, so the constructor does not clear one.
        viewsWithIds.put(R.id.title_tv, 10);
    }

    // views
    private final LinearLayout rootLayout;
    private final ImageView backImage;
    // listeners
    private final View.OnClickListener backClickListener;
    // inverse binding: writes the edit text's content back into the view model
    private OnChangeListener textWatcher = new OnChangeListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.obReportDesc
            ObservableField<String> reportMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ReportViewModel viewModel = mViewModel;
            // viewModel.obReportDesc != null
            boolean viewModelReportMessageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                reportMessage = viewModel.obReportDesc;

                viewModelReportMessageJavaLangObjectNull = (reportMessage) != (null);
                if (viewModelReportMessageJavaLangObjectNull) {

                    reportMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }

        }
    };

    /**
     * Bits: 0x1 obReportDesc changed, 0x2 view model replaced, 0x4 full invalidate; the value is
     * -1 until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;

    public ReportActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ReportActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed slots: only obReportDesc is registered, in slot 0.
        super(bindingComponent, root, 1
                , (EditText) bindings[9]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.radioButton.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton4.setTag(null);
        this.radioButton5.setTag(null);
        this.radioButton6.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        this.backClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled; other ids return false.
        if (18 == variableId) {
            setViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ReportViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls in the 0x7 and 0x6 masks, so a new view model reloads the text and all
            // seven click commands, but not the watcher or back listener, which need 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in every mask, so the next pass also attaches the text watcher and the back
            // listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case (0):
                return onChangeViewModelObReportDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObReportDesc(ObservableField<String> viewModelObReportDesc, int fieldId) {
        // Only fieldId 0, a whole-value change of the field, marks the description dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseViewModel viewModel = mViewModel;


        // sourceId is not checked because backImage's listener is the only one routed here; a
        // click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.finish();
        }
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the mask together under the lock, so a change arriving during the pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.obReportDesc.get()
        java.lang.String viewModelReportMessageGet = null;
        // viewModel.obReportDesc
        ObservableField<String> viewModelReportMessage = null;
        ReportViewModel viewModel = mViewModel;
        BindingCommand viewModelType5CommandAndroi = null;
        BindingCommand viewModelType1CommandAndroi1 = null;
        BindingCommand viewModelType4CommandAndroi2 = null;
        BindingCommand viewModelType3CommandAndroi3 = null;
        BindingCommand viewModelType2CommandAndroi4 = null;
        BindingCommand viewModelType6CommandAndroi5 = null;
        BindingCommand viewModelSubmitCommandAndroi6 = null;


        // Unlike the commands, obReportDesc is read and re-registered whenever any bit is set, so
        // a field change alone refreshes the EditText. Example: typing stores text and the mask
        // becomes 0x1; 0x1 & 0x6 is zero, so the commands are skipped and only the text is
        // reassigned.
        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are plain fields without observers, so they are re-read only on a new
            // view model or a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {

                    viewModelType5CommandAndroi = viewModel.type5Command;

                    viewModelType1CommandAndroi1 = viewModel.type1Command;

                    viewModelType4CommandAndroi2 = viewModel.type4Command;

                    viewModelType3CommandAndroi3 = viewModel.type3Command;

                    viewModelType2CommandAndroi4 = viewModel.type2Command;

                    viewModelType6CommandAndroi5 = viewModel.type6Command;

                    viewModelSubmitCommandAndroi6 = viewModel.submitCommand;
                }
            }


            if (viewModel != null) {

                viewModelReportMessage = viewModel.obReportDesc;
            }

            // Keeps slot 0 observing the current obReportDesc; with a null view model, null is
            // registered in its place.
            updateRegistration(0, viewModelReportMessage);


            if (viewModelReportMessage != null) {

                viewModelReportMessageGet = viewModelReportMessage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.editText, viewModelReportMessageGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate; the watcher reads mViewModel each time it fires,
            // so it does not need re-attaching when the view model changes.
            TextBindingAdapter.setTextWatcher(this.editText, null, null, null,
                    textWatcher);

            this.backImage.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command mapping is not in name order: radioButton gets type4, radioButton2
            // type1, radioButton3 type5, radioButton4 type2, radioButton5 type6 and radioButton6
            // type3, while textView2 gets submitCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton, viewModelType4CommandAndroi2, false);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton2, viewModelType1CommandAndroi1, false);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton3, viewModelType5CommandAndroi, false);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton4, viewModelType2CommandAndroi4, false);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton5, viewModelType6CommandAndroi5, false);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.radioButton6, viewModelType3CommandAndroi3, false);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView2, viewModelSubmitCommandAndroi6, false);
        }
    }
}
