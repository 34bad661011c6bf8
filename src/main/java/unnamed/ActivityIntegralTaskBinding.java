/*
 * Abstract data-binding holder for the activity_integral_task layout. It keeps final references to
 * the app bar, background image, collapsing layout, list, two text views and toolbar, plus a
 * protected TaskViewModel. Every static factory ends in ViewDataBinding.bind or inflateInternal
 * with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and so reach the deprecated Object-taking versions.
 * Storing the model and pushing it into the views is left to a subclass through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.ui.mine.task.TaskViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralronor.R;
import androidx.databinding.DataBindingComponent;

public abstract class ActivityIntegralTaskBinding extends ViewDataBinding {

	public final AppBarLayout appBarLayout;

	public final ImageView backgroundImage;

	public final CollapsingToolbarLayout collapsingLayout;

	public final RecyclerView recyclerView;

	public final TextView titleView;

	public final TextView subtitleView;

	public final Toolbar toolbar;

	protected TaskViewModel viewModel;

	/**
	 * Receives views the caller has already looked up and stores them in argument order;
	 * localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed fields.
	 */
	protected ActivityIntegralTaskBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, ImageView imageView, CollapsingToolbarLayout collapsingToolbarLayout, RecyclerView recyclerView, TextView textView, TextView textView2, Toolbar toolbar) {
		super(obj, view, localFieldCount);
		this.appBarLayout = appBarLayout;
		this.backgroundImage = imageView;
		this.collapsingLayout = collapsingToolbarLayout;
		this.recyclerView = recyclerView;
		this.titleView = textView;
		this.subtitleView = textView2;
		this.toolbar = toolbar;
	}

	public static ActivityIntegralTaskBinding bind(View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Resolves to inflate(LayoutInflater, Object), so the root is inflated without any parent.
	 */
	public static ActivityIntegralTaskBinding inflate(LayoutInflater layoutInflater) {
		return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public TaskViewModel getViewModel() {
		return this.viewModel;
	}

	@Deprecated
	public static ActivityIntegralTaskBinding bind(View view, Object obj) {
		return (ActivityIntegralTaskBinding) ViewDataBinding.bind(obj, view, R.layout.activity_integral_task);
	}

	@Deprecated
	public static ActivityIntegralTaskBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
		return (ActivityIntegralTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_integral_task, viewGroup, attachToParent, obj);
	}

	public static ActivityIntegralTaskBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityIntegralTaskBinding inflate(LayoutInflater layoutInflater, Object obj) {
		// A null parent with attachToParent false returns a detached root whose layout params come
		// from no parent; the caller must add it to a container.
		return (ActivityIntegralTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_integral_task, null, false, obj);
	}

	/**
	 * getViewModel only returns the protected field, so an implementation must assign viewModel
	 * for the getter to reflect it.
	 */
	public abstract void setViewModel(TaskViewModel taskViewModel);
}
