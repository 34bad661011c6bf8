/*
 * Shows three invite pages (enter code, invite friends, invite records) in a ViewPager with a tab
 * indicator above it. initParam reads the starting tab from the intent, and initData builds the
 * fragment list, then the indicator and pager, then subscribes to the RxBus so other screens can
 * switch tabs by posting TabSwitchEvent or RefreshEvent. The subscription is passed to
 * GlobalDisposables.remove in onDestroy.
 */
package com.calrivio.eveningnews.ui.user;

import com.calrivio.eveningnews.ui.user.invite.adapter.TabNavigatorAdapter;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calrivio.eveningnews.ui.user.invite.EnterInviteCodeFragment;
import com.calrivio.eveningnews.ui.user.invite.InviteFriendsFragment;
import com.calrivio.eveningnews.ui.user.invite.InviteRecordFragment;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.calrivio.eveningnews.databinding.ActivityInviteFriendsTabsBinding;
import io.reactivex.disposables.Disposable;
import unnamed.FragmentListAdapter;
import unnamed.GlobalDisposables;
import unnamed.PagerIndicatorBinder;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.StatusBarUtils;
import unnamed.TabSwitchEvent;
import unnamed.RefreshEvent;

public class InviteFriendsTabsActivity extends BaseActivity<ActivityInviteFriendsTabsBinding, BaseViewModel> {

    private CommonNavigator commonNavigator;
    /**
     * Tab titles, in the same order as the fragments added in iniFragment; index i of one must
     * match index i of the other.
     */
    private static final String[] tabs = new String[]{"输入邀请码", "邀请好友", "邀请记录"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Page to show first; defaults to 0 and is replaced by the "index" intent extra in initParam.
     */
    int tabIndex = 0;

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TabNavigatorAdapter(Arrays.asList(tabs), binding.viewPager));
        binding.magicIndicator.setNavigator(commonNavigator);
        // The pager adapter takes mFragments as it stands, so iniFragment must have filled it
        // before this call.
        binding.viewPager.setAdapter(new FragmentListAdapter(this, mFragments));
        // Keeps the indicator in step with pager scrolling.
        PagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
        // Set after the adapter is attached; e.g. an extra of 2 opens the invite records page.
        binding.viewPager.setCurrentItem(tabIndex);
    }

    public void iniFragment() {
        mFragments.add(new EnterInviteCodeFragment());
        mFragments.add(new InviteFriendsFragment());
        mFragments.add(new InviteRecordFragment());
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite_friends_tabs;
    }

    @Override
    public int initVariableId() {
        return 18;
    }


    @Override
    public void initData() {
        super.initData();
        // Order matters: the fragments must exist before the pager adapter is built, and
        // initMagicIndicator uses the tabIndex that initParam set.
        iniFragment();
        initMagicIndicator();
        registerRxBus();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle extras=getIntent().getExtras();
        if(extras!=null){
            // A missing key leaves tabIndex at 0, the enter-code page.
            tabIndex=extras.getInt("index",0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.StatusBarLightMode(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalDisposables.remove(mSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Closes the screen if the first page is gone; any exception from the check is printed
            // and the activity stays open.
            if (mFragments == null || mFragments.get(0) == null) {
                finish();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private Disposable mSubscription;


    public void registerRxBus() {
        // Listens to every object posted on the default bus and acts only on the two tab events;
        // other types are ignored.
        mSubscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        try {
                            if (o instanceof TabSwitchEvent) {
                                TabSwitchEvent rce = (TabSwitchEvent) o;
                                //跳转选中的tab
                                binding.viewPager.setCurrentItem(rce.getPosition());
                            } else if (o instanceof RefreshEvent) {
                                // The invite records' "invite now" button asks for the tab at
                                // its type (1, 邀请好友).
                                binding.viewPager.setCurrentItem(((RefreshEvent) o).getType());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }


}
