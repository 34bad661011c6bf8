/*
 * Inflates audio_horizontal_list_item through data binding for each row, binds the list entry as
 * the layout's item variable, and forwards a tap on the row to RefreshListener.onItemClick. The
 * list is kept by reference, so changes to it appear only after the owner notifies the adapter.
 * Nothing in this adapter calls OnBannerClick.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivio.eveningnews.adapter.BindingViewHolder;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.ralronor.BR;
import com.ralronor.R;

import java.util.List;

/**
 * The items of a style card shown side by side (the horizontal rows of the audio lists); a tap
 * goes to the listener.
 */
public class StyleCardAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    /** what the audio list does with taps on its banners and card items */
    public interface RefreshListener {
        void OnBannerClick(Object data, int position);

        void onItemClick(NewsDetailEntity entity);
    }

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private final List<NewsDetailEntity> items;
    private final RefreshListener listener;

    public StyleCardAdapter(List<NewsDetailEntity> items, RefreshListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.audio_horizontal_list_item, parent, false);
        // The holder receives only the root view, so onBindViewHolder checks getBinding for null
        // before using it.
        return new BindingViewHolder<>(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
        final NewsDetailEntity item = items.get(position);
        if (holder.getBinding() != null) {
            holder.getBinding().setVariable(BR.item, item);
            // Binds immediately instead of on the next frame, so a recycled row does not briefly
            // show the previous item while scrolling.
            holder.getBinding().executePendingBindings();
        }
        // A new listener is set on every bind, so a tap reports the item now at this position
        // rather than one left over from recycling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
