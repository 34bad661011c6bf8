/*
 * Backs a list row that shows at most ten child entries of a news entry's style card. Tapping a
 * child opens its news detail, and a "more" command opens the featured list. Before navigating,
 * the more command checks that a location provider is enabled. If none is, it instead shows a
 * dialog whose confirm button opens the system location settings from the current activity with
 * request code 10002. The child click reads itemList, so it relies on the constructor having
 * filled that list.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item;

import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.FeaturedListActivity;
import com.calrivio.eveningnews.utils.CommJumpUtil;
import com.calrivio.eveningnews.utils.GPSUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.util.TextInfo;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NewsListKnowEarlyViewModel extends MultiItemViewModel<NewsListViewModel> {

    /**
     * Stays null when the entry has no style card or the card has no items.
     */
    public ObservableField<List<NewsDetailEntity>> itemList = new ObservableField<>();

    //更多
    public BindingCommand toDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation to the featured list happens only when location is on; otherwise only the
            // dialog is shown and nothing else opens.
            if (GPSUtils.getInstance(viewModel.getApplication()).isLocationProviderEnabled()){
                viewModel.startActivity(FeaturedListActivity.class);
            }else {
                MessageDialog messageDialog = new MessageDialog("申请位置信息权限", "位置信息已关闭，是否去开启？", "开启", "取消")
                        .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                AppManager.getAppManager().currentActivity().startActivityForResult(intent,10002);
                                return false;
                            }
                        }).setButtonOrientation(LinearLayout.VERTICAL);
                messageDialog.setOkTextInfo(new TextInfo().setFontColor(Color.parseColor("#EB5545")).setBold(true));
                messageDialog.show();
            }
        }
    });

    public ItemClick mItemClick;

    public NewsListKnowEarlyViewModel(@NonNull NewsListViewModel viewModel, NewsDetailEntity data) {
        super(viewModel);
        if (data.getStyleCard() != null && data.getStyleCard().getItems() != null) {
            // Lists longer than ten are cut to the first ten, so a 15-item card shows indices 0 to
            // 9. Lists of ten or fewer are stored as they are.
            if (data.getStyleCard().getItems().size() > 10) {
                // subList returns a view backed by the style card's own list, not a copy, so
                // changes to that list show through itemList.
                List<NewsDetailEntity> newsDetailEntityList=data.getStyleCard().getItems().subList(0,10);
                itemList.set(newsDetailEntityList);
            } else {
                itemList.set(data.getStyleCard().getItems());
            }
        }

        mItemClick = new ItemClick() {
            @Override
            public void onClick(int position) {
                // Position indexes into itemList, so it must be below that list's size, which is
                // never more than ten. The child's URL and id are passed on, and the third
                // argument is fixed at false.
                CommJumpUtil.toNewsDetail(itemList.get().get(position).getNewsUrl(),
                        itemList.get().get(position).getId(),
                        false,viewModel);
            }
        };

    }


    /**
     * Callback that receives an index into itemList. mItemClick is the instance this class
     * provides, and it opens that child's detail.
     */
    public interface ItemClick {
        void onClick(int position);
    }

}
