/*
 * Binds a report screen's views to a ReportViewModel. The description text flows both ways:
 * executeBindings pushes obReportDesc into the accusation EditText, and a text watcher writes
 * edits back into that field. Six radio buttons and the right-hand text view forward clicks to the
 * view model's BindingCommand fields, and the image view's click calls finish(). A long bit mask
 * records what changed: setViewModel, observed-field changes and invalidateAll each set a bit
 * under the object lock. executeBindings then takes and clears the mask and redoes only the
 * matching work.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrivio.eveningnews.generated.callback.OnClickListener;
import com.calrivio.eveningnews.ui.report.ReportViewModel;
import com.ralronor.BR;
import com.ralronor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityReportBindingImpl extends ActivityReportBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only title_tv is listed by id, at index 10. It has no binding expressions but is still
        // handed to the superclass as a TextView.
        sViewsWithIds.put(R.id.title_tv, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The only view wired to mCallback, so its click is what reaches _internalCallbackOnClick.
     */
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAccusationTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in edtAccusation and copies the new text into
        // viewModel.obReportDesc. If either is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.obReportDesc.get()
            //         is viewModel.obReportDesc.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAccusation);
            // localize variables for thread safety
            // viewModel.obReportDesc != null
            boolean viewModelObReportDescJavaLangObjectNull = false;
            // viewModel.obReportDesc
            ObservableField<String> viewModelObReportDesc = null;
            // viewModel
            ReportViewModel viewModel = mViewModel;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the use.
            viewModelObReportDescJavaLangObjectNull = (viewModel) != (null);
            if (viewModelObReportDescJavaLangObjectNull) {


                viewModelObReportDesc = viewModel.obReportDesc;

                viewModelObReportDescJavaLangObjectNull = (viewModelObReportDesc) != (null);
                if (viewModelObReportDescJavaLangObjectNull) {




                    viewModelObReportDesc.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag bits: 0x1 obReportDesc, 0x2 viewModel, 0x4 all
    private long mDirtyFlags = -1L;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the size of the bindings array, one slot for each of indices 0 to 10 cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, matching the single updateRegistration index 0
        // used for obReportDesc.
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
        // mapBindings locates each bound view through its layout tag, and the tag is cleared once
        // the view has been assigned.
        this.rbAccusationAbuse.setTag(null);
        this.rbAccusationAd.setTag(null);
        this.rbAccusationOther.setTag(null);
        this.rbAccusationCheesy.setTag(null);
        this.rbAccusationCheat.setTag(null);
        this.rbAccusationRumour.setTag(null);
        this.edtAccusation.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets only the 0x4 bit, which still satisfies every mask test in executeBindings, so the
        // first pass binds everything including the one-time listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x4 alone already triggers every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and is ignored. A non-ReportViewModel value for this
        // id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x2 is set. The next executeBindings rereads the commands and the text but
            // leaves the text watcher and the image click alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the slot given to obReportDesc by updateRegistration in executeBindings.
            // Any other index reports no change.
            case 0 :
                return onChangeViewModelObReportDesc((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObReportDesc(ObservableField<String> ViewModelObReportDesc, int fieldId) {
        // Only fieldId 0 marks the text dirty (0x1). Other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed together under the lock. Changes that arrive during
            // binding set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        ReportViewModel viewModel = mViewModel;
        String viewModelObReportDescGet = null;
        BindingCommand viewModelOnClickCheat = null;
        ObservableField<String> viewModelObReportDesc = null;
        BindingCommand viewModelOnClickOther = null;
        BindingCommand viewModelOnClickRumour = null;
        BindingCommand viewModelOnClickAd = null;
        BindingCommand viewModelOnClickCommit = null;
        BindingCommand viewModelOnClickAbuse = null;
        BindingCommand viewModelOnClickCheesy = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The commands depend only on the view model, so they are read for 0x2 or 0x4 but not
            // for a 0x1-only text change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCheat
                        viewModelOnClickCheat = viewModel.onClickCheat;
                        // read viewModel.onClickOther
                        viewModelOnClickOther = viewModel.onClickOther;
                        // read viewModel.onClickRumour
                        viewModelOnClickRumour = viewModel.onClickRumour;
                        // read viewModel.onClickAd
                        viewModelOnClickAd = viewModel.onClickAd;
                        // read viewModel.onClickCommit
                        viewModelOnClickCommit = viewModel.onClickCommit;
                        // read viewModel.onClickAbuse
                        viewModelOnClickAbuse = viewModel.onClickAbuse;
                        // read viewModel.onClickCheesy
                        viewModelOnClickCheesy = viewModel.onClickCheesy;
                    }
            }


                if (viewModel != null) {
                    // read viewModel.obReportDesc
                    viewModelObReportDesc = viewModel.obReportDesc;
                }

            // This runs even when viewModelObReportDesc is null, which moves slot 0 off any
            // earlier field. Changes from a replaced view model's field then stop marking this
            // binding dirty.
            updateRegistration(0, viewModelObReportDesc);


                if (viewModelObReportDesc != null) {
                    // read viewModel.obReportDesc.get()
                    viewModelObReportDescGet = viewModelObReportDesc.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after setViewModel the mask is 0x2, and 0x2 & 0x7 is nonzero, so the
                // text is pushed. With a null view model the text is set to null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAccusation, viewModelObReportDescGet);
        }
        // Reached only after invalidateAll, so the watcher and the image click listener are
        // attached on the first pass and not re-added for later changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAccusation, null, null
            , null, edtAccusationTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The false argument is passed on to mvvmhabit's ViewAdapter with each command. A null
            // command from a null view model is passed through as is.
            ViewAdapter.onClickCommand(this.rbAccusationAbuse, viewModelOnClickAbuse, false);
            ViewAdapter.onClickCommand(this.rbAccusationAd, viewModelOnClickAd, false);
            ViewAdapter.onClickCommand(this.rbAccusationCheat, viewModelOnClickCheat, false);
            ViewAdapter.onClickCommand(this.rbAccusationCheesy, viewModelOnClickCheesy, false);
            ViewAdapter.onClickCommand(this.rbAccusationOther, viewModelOnClickOther, false);
            ViewAdapter.onClickCommand(this.rbAccusationRumour, viewModelOnClickRumour, false);
            ViewAdapter.onClickCommand(this.tvRight, viewModelOnClickCommit, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

                // sourceId is not checked. mCallback, the only listener created with this object,
                // uses id 1. The click is ignored while no view model is set.
                ReportViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.finish();
                }
    }
}
