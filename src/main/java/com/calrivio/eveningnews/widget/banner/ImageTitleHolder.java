package com.calrivio.eveningnews.widget.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.R;

/**
 * Banner page holder of the banner_guide / banner_image_title layouts: the picture and its title.
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView title;
    /** the same view as {@link #title} */
    public TextView titleView;

    public ImageTitleHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
        title = view.findViewById(R.id.banner_title);
        titleView = title;
    }
}
