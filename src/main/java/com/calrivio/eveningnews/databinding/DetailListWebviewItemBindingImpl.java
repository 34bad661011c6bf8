/*
 * Binds the RelativeLayout container of a web view item to a DetailWebViewItemViewModel. It passes
 * the model's url value, JS callback and load callback to the relativelayout ViewAdapter.loadUrl.
 * Replacing the model, a full invalidate, or a change to the observed url field sets a bit in
 * mDirtyFlags. executeBindings then takes a snapshot of the bits and makes one loadUrl call when
 * any of them is set.
 */
package com.calrivio.eveningnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.calrivio.eveningnews.binding.relativelayout.ViewAdapter;
import com.calrivio.eveningnews.ui.news.detail.item.DetailWebViewItemViewModel;
import com.calrivio.eveningnews.web.WebViewLoadCallback;
import com.calrivio.eveningnews.web.dsbridge.JsCallback;
import com.ralronor.BR;

public class DetailListWebviewItemBindingImpl extends DetailListWebviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means url changed, 0x2 the model was replaced and 0x4 a full invalidate. -1 keeps
     * everything dirty until the constructor resets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public DetailListWebviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected: the root container at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DetailListWebviewItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One observable field, url, is tracked as local id 0. The container is cast and handed to
        // the parent, which stores it.
        super(bindingComponent, root, 1,
                (RelativeLayout) bindings[0]);

        container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the single 0x7 mask, so it forces a loadUrl call on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DetailWebViewItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DetailWebViewItemViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x2 makes the next pass read url and both callbacks from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0 exists, and it is bound to url; other ids return false.
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUrl(ObservableField<String> viewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A change to the whole url value (fieldId 0) marks the binding dirty, which leads
                // to another loadUrl call with the new value.
                mDirtyFlags |= 0x1L;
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

        ObservableField<String> viewModelUrl = null;
        String viewModelUrl1 = null;
        JsCallback viewModelMJsCallback = null;
        DetailWebViewItemViewModel viewModel = mViewModel;
        WebViewLoadCallback viewModelMWebViewLoadCallback = null;

        // Every bit triggers the same work, so the callbacks are re-read even when only url
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mJsCallback
                        viewModelMJsCallback = viewModel.mJsCallback;
                        // read viewModel.url
                        viewModelUrl = viewModel.url;
                        // read viewModel.mWebViewLoadCallback
                        viewModelMWebViewLoadCallback = viewModel.mWebViewLoadCallback;
                    }
                    // Keeps the current model's url field observed, so later value changes reach
                    // onChangeViewModelUrl.
                    updateRegistration(0, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.url.get()
                        viewModelUrl1 = viewModelUrl.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model, loadUrl receives null for the url and for both callbacks.
            ViewAdapter.loadUrl(this.container, viewModelUrl1, viewModelMJsCallback, viewModelMWebViewLoadCallback);
        }
    }
}
