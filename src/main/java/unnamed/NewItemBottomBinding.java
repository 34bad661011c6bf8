/*
 * Data-binding class for the layout_new_item_buttom layout. It exposes the layout's five images,
 * three texts and container as final fields, and carries an AdListener and a NewsDetailViewModel4
 * as bound variables. Every static bind and inflate overload passes that layout id to
 * ViewDataBinding and casts the result. Overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass implements the two abstract setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralronor.R;

public abstract class NewItemBottomBinding extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final ImageView fifthImage;

    public final LinearLayout container;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    protected AdListener listener;

    protected NewsDetailViewModel4 viewModel;

    /**
     * The int goes straight to the ViewDataBinding constructor. The view arguments are stored in
     * order, so reordering them would change which image or text each field points to.
     */
    protected NewItemBottomBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.container = linearLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public static NewItemBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that has already been inflated from this layout instead of inflating a new one;
     * obj is the binding component.
     */
    @Deprecated
    public static NewItemBottomBinding bind(View view, Object obj) {
        return (NewItemBottomBinding) ViewDataBinding.bind(obj, view, R.layout.layout_new_item_buttom);
    }

    public static NewItemBottomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public AdListener getListener() {
        return this.listener;
    }

    public NewsDetailViewModel4 getViewModel() {
        return this.viewModel;
    }

    public abstract void setListener(AdListener adListener);

    public abstract void setViewModel(NewsDetailViewModel4 newsDetailViewModel4);

    @Deprecated
    public static NewItemBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (NewItemBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_new_item_buttom, viewGroup, attachToParent, obj);
    }

    @Deprecated
    public static NewItemBottomBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (NewItemBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_new_item_buttom, null, false, obj);
    }

    public static NewItemBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
