/*
 * Abstract data-binding holder for the item_home_dynamic_multi_graph layout, keeping a
 * RecyclerView, a title TextView and a protected DynamicViewModel. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and thus reach the deprecated Object-taking versions.
 * A subclass supplies setViewModel, and getViewModel only reads the field that implementation is
 * expected to assign.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.R;

public abstract class ItemHomeDynamicMultiGraphBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;

	public final TextView titleView;

	protected DynamicViewModel viewModel;

	/**
	 * Views are looked up by the caller; localFieldCount passes through to ViewDataBinding to size
	 * its observed-field table.
	 */
	protected ItemHomeDynamicMultiGraphBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, TextView textView) {
		super(obj, view, localFieldCount);
		this.recyclerView = recyclerView;
		this.titleView = textView;
	}

	public static ItemHomeDynamicMultiGraphBinding bind(View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static ItemHomeDynamicMultiGraphBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public DynamicViewModel getViewModel() {
		return this.viewModel;
	}

	@Deprecated
	public static ItemHomeDynamicMultiGraphBinding bind(View view, Object obj) {
		return (ItemHomeDynamicMultiGraphBinding) ViewDataBinding.bind(obj, view, R.layout.item_home_dynamic_multi_graph);
	}

	@Deprecated
	public static ItemHomeDynamicMultiGraphBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (ItemHomeDynamicMultiGraphBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_dynamic_multi_graph, viewGroup, attachToParent, obj);
	}

	public static ItemHomeDynamicMultiGraphBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemHomeDynamicMultiGraphBinding inflate(LayoutInflater layoutInflater, Object obj) {
		// With a null parent and no attach, the root comes back detached and the caller must add
		// it to a container itself.
		return (ItemHomeDynamicMultiGraphBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_home_dynamic_multi_graph, null, false, obj);
	}

	public abstract void setViewModel(DynamicViewModel dynamicViewModel);
}
