/*
 * Looks up every view of a dynamic post item once, when the holder is created, so that
 * DynamMapicAdapter's bind can fill the public fields without searching again. Both the text and
 * grid layouts use this holder, and any id missing from the inflated layout leaves its field null.
 */
package com.calrivio.eveningnews.widget.banner;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralronor.R;

public class DynamicHolder extends RecyclerView.ViewHolder {

    public ImageView ivUserHeadImg;
    public TextView tvUserName;
    public TextView tvcreateTime;
    public TextView tvTitle;
    public ImageView image;
    public GridView gridview;
    public TextView tvThemeName;
    public TextView tvFollow;
    public TextView tvSignIn;

    public DynamicHolder(View view) {
        super(view);
        ivUserHeadImg = view.findViewById(R.id.userHeadImg);
        tvUserName = view.findViewById(R.id.userName);
        tvcreateTime =  view.findViewById(R.id.createTime);
        tvTitle =  view.findViewById(R.id.tv_title);
        image =  view.findViewById(R.id.image);
        gridview =  view.findViewById(R.id.gridview);
        tvThemeName =  view.findViewById(R.id.tv_theme_name);
        tvFollow =  view.findViewById(R.id.tv_follow);
        tvSignIn =  view.findViewById(R.id.tv_sign_in);

    }
}
