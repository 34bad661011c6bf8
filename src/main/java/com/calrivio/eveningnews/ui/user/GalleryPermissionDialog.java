/*
 * Builds the content of the storage permission dialog: when DialogX binds the layout, it attaches
 * gallery listeners to the agree and disagree buttons, passing itself so they can reach the
 * activity and isRequested.
 */
package com.calrivio.eveningnews.ui.user;

import android.view.View;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

class GalleryPermissionDialog extends OnBindView<CustomDialog> {

    final UserInfoActivity activity;
    /**
     * Snapshot of the stored storage-request flag, read by the agree listener.
     */
    final boolean isRequested;

    GalleryPermissionDialog(UserInfoActivity activity, int resId, boolean isRequested) {
        super(resId);
        this.activity = activity;
        this.isRequested = isRequested;
    }

    @Override
    public void onBind(CustomDialog dialog, View view) {
        TextView agreeButton = (TextView) view.findViewById(R.id.agree_btn);
        TextView disagreeButton = (TextView) view.findViewById(R.id.disagree_btn);

        agreeButton.setOnClickListener(new GalleryAgreeClickListener(this, dialog));
        disagreeButton.setOnClickListener(new GalleryDisagreeClickListener(this, dialog));
    }


}
