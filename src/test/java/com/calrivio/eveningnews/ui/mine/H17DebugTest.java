package com.calrivio.eveningnews.ui.mine;

import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import com.calrivio.eveningnews.ui.ScreenTestBase;
import com.calrivio.eveningnews.ui.mine.notification.*;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.junit.Test;
import java.time.Duration;
import static org.robolectric.Shadows.shadowOf;

public class H17DebugTest extends ScreenTestBase {
    @Test
    public void debug() throws Exception {
        signIn("13800000001");
        NotificationActivity screen = start(NotificationActivity.class, null);
        androidx.viewpager2.widget.ViewPager2 pager = find(screen.getWindow().getDecorView(), androidx.viewpager2.widget.ViewPager2.class);
        pager.setCurrentItem(1, false);
        ServiceNotificationFragment service = fragment(screen, ServiceNotificationFragment.class);
        NotificationViewModel model = new ViewModelProvider(screen).get(NotificationViewModel.class);
        SmartRefreshLayout srl = (SmartRefreshLayout) ((android.view.ViewGroup) service.getView()).getChildAt(1);
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        for (int i = 0; i < 20; i++) {
            System.out.println("H17 " + i + " state=" + srl.getState() + " listener=" + f.get(srl) + " h=" + srl.getHeight() + " pager=" + pager.getHeight() + " root=" + service.getView().getHeight() + "/" + service.getView().getParent() + " decor=" + screen.getWindow().getDecorView().getHeight() + " attached=" + srl.isAttachedToWindow() + " resumed=" + service.isResumed() + " list=" + model.serviceNotificationList.size() + " anim=" + android.animation.ValueAnimator.getDurationScale());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
