/*
 * Drives a guide screen and a launch-config prefetch. On construction it fills a banner with four
 * drawable ids. The banner's click handler either posts the next page index or, on the last page,
 * opens MainActivity and finishes. requestGetAdMessage works separately: it fetches the config
 * through the repository, stores it as JSON in SPUtils under launchData, and preloads each
 * non-empty launch and ad image URL with Glide.
 */
package com.calrivio.eveningnews.ui.splash;

import com.calrivio.eveningnews.utils.GlideUtils;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.ConfigEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.calrivio.eveningnews.widget.banner.ImageGuideAdapter;
import com.google.gson.Gson;
import com.ralronor.R;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.KLog;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class GuideViewModel extends BaseViewModel<EveningNewsRepository> {

    public ObservableList<Integer> entity = new ObservableArrayList<>();
    public ObservableField<ImageGuideAdapter> bannerAdapter = new ObservableField<>();
    /**
     * The click handler checks positions against this list's size, and the same list is passed to
     * the adapter.
     */
    List<Integer> imageIds = new ArrayList<>();

    public SingleLiveEvent<Integer> pageIndexEvent = new SingleLiveEvent();

    public GuideViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);

        // Runs in the constructor so entity and bannerAdapter are filled before any view binds
        // to them.
        setDate();

    }

    /**
     * Subscribes once per call; errors are only printed, so a failed request leaves any earlier
     * stored launchData as it was.
     */
    public void requestGetAdMessage() {
        model.getConfigInfo()
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())  // 异常处理
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<ConfigEntity>>() {
                    //定义请求结果观察者
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<ConfigEntity> configEntityBaseResponse) {
                        try {
                            // Any other code is ignored and leaves the stored value unchanged.
                            if (configEntityBaseResponse.getCode() == 0) {

                                if (configEntityBaseResponse.getData() == null) {
                                    KLog.e("launchData", "后台未有数据，清空缓存");
                                    // Overwrites the stored value with an empty string rather than
                                    // removing the key, and skips the preloading below.
                                    SPUtils.getInstance().put("launchData", "");
                                    return;
                                }
                                //保存返回的数据
                                String launchData = new Gson().toJson(configEntityBaseResponse.getData());
                                SPUtils.getInstance().put("launchData", launchData);

                                //加载数据
                                List<ConfigEntity.Ad> launches = configEntityBaseResponse.getData().getLaunches();
                                if (launches != null && launches.size() > 0) {
                                    // Entries with a null or empty imageUrl are skipped, and each
                                    // remaining URL is preloaded with the application context.
                                    for (int i = 0; i < launches.size(); i++) {
                                        String imageUrl = launches.get(i).getImageUrl();
                                        if (!StringUtils.isEmpty(imageUrl)) {
                                            GlideUtils.preloadImage(BaseApplication.getInstance(), imageUrl);
                                        }
                                    }
                                }

                                List<ConfigEntity.Ad> advs = configEntityBaseResponse.getData().getAdvs();
                                // Same preload for the ad list; a null launches list and a null
                                // advs list are each handled on their own.
                                if (advs != null && advs.size() > 0) {
                                    for (int i = 0; i < advs.size(); i++) {
                                        String imageUrl = advs.get(i).getImageUrl();
                                        if (!StringUtils.isEmpty(imageUrl)) {
                                            GlideUtils.preloadImage(BaseApplication.getInstance(), imageUrl);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Appends four ids on each call and is called from the constructor; a second call would double
     * the guide pages.
     */
    public void setDate() {
        imageIds.add(R.drawable.guide_img_1);
        imageIds.add(R.drawable.guide_img_2);
        imageIds.add(R.drawable.guide_img_3);
        imageIds.add(R.drawable.guide_img_4);

        entity.addAll(imageIds);

        bannerAdapter.set(new ImageGuideAdapter(imageIds));

        bannerAdapter.get().setOnBannerListener(new OnBannerListener<Integer>() {
            @Override
            public void OnBannerClick(Integer data, int position) {
                // position is 0-based: with four images, a click at position 3 is the last page
                // and opens the main screen, while a click at position 1 posts 2.
                if (imageIds.size() == (position + 1)) {
                    startActivity(MainActivity.class);
                    // Finishing removes the guide from the back stack, so pressing back does not
                    // return to it.
                    finish();
                } else {
                    pageIndexEvent.setValue(position + 1);
                }
            }
        });
    }
}
