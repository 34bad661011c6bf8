/*
 * The share-and-like row in the detail list, tagged "share". Three share commands pass the
 * parent's shareInfo to ShareUtil.share with the platform name for WeChat, WeChat Moments or Sina
 * Weibo. Each of them shows a short toast and stops while shareInfo is still null. The like
 * command forwards to the parent's addLike, and getPosition reports where the row sits in
 * detailItems.
 */
package com.calrivio.eveningnews.ui.news.detail.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calrivio.eveningnews.ui.news.detail.BaseDetailViewModel;
import com.calrivio.eveningnews.utils.ShareUtil;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

//分享、点赞
public class DetailShareItemViewModel extends MultiItemViewModel<BaseDetailViewModel> {
    public BindingCommand wxShareOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // While shareInfo is null, a tap only shows a short toast and shares nothing; the same
            // check is repeated in each share command.
            if(viewModel.shareInfo == null){
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            // The third argument is null for all three platforms.
            ShareUtil.share(viewModel.shareInfo, Wechat.NAME,null);
        }
    });
    public BindingCommand wxCircleShareOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(viewModel.shareInfo == null){
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            ShareUtil.share(viewModel.shareInfo, WechatMoments.NAME,null);
        }
    });
    public BindingCommand sinaShareOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(viewModel.shareInfo == null){
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            ShareUtil.share(viewModel.shareInfo, SinaWeibo.NAME,null);
        }
    });
    /**
     * Never set in this class, so it starts as null; isLike starts as false.
     */
    public ObservableField<Long> likeCount = new ObservableField<>();
    public ObservableField<Boolean> isLike = new ObservableField<>(false);
    /*点赞*/
    public BindingCommand likeShareOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Goes straight to addLike with no flag check, unlike the comment row, which chooses
            // between adding and removing.
            viewModel.addLike();
        }
    });

    public DetailShareItemViewModel(@NonNull BaseDetailViewModel viewModel) {
        super(viewModel);
        multiItemType("share");
    }

    /**
     * The index is looked up on each call; it is -1 when this row is not in viewModel.detailItems.
     */
    public int getPosition(){
        return viewModel.detailItems.indexOf(DetailShareItemViewModel.this) ;
    }
}
