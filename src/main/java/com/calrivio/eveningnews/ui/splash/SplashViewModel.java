/*
 * Loads splash-screen ad data through the repository, caches it as JSON in SharedPreferences under
 * the key "launchData", and warms the image cache by preloading every non-empty image URL. There
 * are two loading paths: saveAdInfo fetches the ad list and converts it with
 * AdHelper.changeToOldDate in iniStartUpAD, while requestGetAdMessage fetches a ConfigEntity
 * directly. Both write the same key, so whichever response arrives last decides what is cached.
 * The binding commands only fire SingleLiveEvents for the view to act on, and the remaining
 * methods pass preference reads, writes and ad reporting through to the repository or AdHelper.
 */
package com.calrivio.eveningnews.ui.splash;

import com.calrivio.eveningnews.utils.GlideUtils;
import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.AdInfoEntity;
import com.calrivio.eveningnews.entity.ConfigEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.AdHelper;
import me.goldze.mvvmhabit.utils.SPUtils;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SplashViewModel extends BaseViewModel<EveningNewsRepository> {
    public SingleLiveEvent policyEvent = new SingleLiveEvent();
    public SingleLiveEvent adClickEvent = new SingleLiveEvent();
    public SingleLiveEvent skipEvent = new SingleLiveEvent();

    /**
     * Holds the same object as the inherited model field; the methods here use model, and this
     * public reference lets other code reach the repository.
     */
    public final EveningNewsRepository repository;

    public SplashViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
        repository = model;
    }

    public void saveAdInfo(){
        // Passing this to doOnSubscribe hands the subscription to the view model, so it is tied to
        // the view model's lifetime rather than left running on its own.
        model.getAllAd()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new DisposableObserver<BaseResponse<List<AdInfoEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<AdInfoEntity>> response) {
                        // Non-null data is stored and then converted for the splash screen. Null
                        // data stores an empty list and blanks "launchData", so an ad from an
                        // earlier launch is not shown again.
                        if (response.getData()!=null) {
                            model.saveAdInfo(response.getData());
                            iniStartUpAD(response.getData());
                        } else {
                            model.saveAdInfo(new ArrayList<>());
                            SPUtils.getInstance().put("launchData","");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, so both the stored ad list and "launchData"
                        // keep whatever they held before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 请求splash中的广告信息
     */
    public void requestGetAdMessage(){
        model.getConfigInfo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<ConfigEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ConfigEntity> model) {
                        // Only a response with code 0 touches the cache; any other code leaves the
                        // previous "launchData" in place.
                        if (model.getCode() == 0) {
                            if (model.getData() == null) {
                                KLog.e("launchData", "后台未有数据，清空缓存");
                                SPUtils.getInstance().put("launchData", "");
                            }else{
                                // The whole ConfigEntity is stored as JSON, and the launch and
                                // advert image URLs are then preloaded so the splash screen can
                                // draw them from cache.
                                String json = new Gson().toJson(model.getData());
                                SPUtils.getInstance().put("launchData", json);
                                List<ConfigEntity.Ad> launchesList = model.getData().getLaunches();
                                if(launchesList != null  && launchesList.size() > 0){
                                    for (int i = 0; i < launchesList.size(); i++) {
                                        String url = launchesList.get(i).imageUrl;
                                        if(!StringUtils.isEmpty(url)){
                                            GlideUtils.preloadImage(BaseApplication.getInstance(),url);
                                        }
                                    }
                                }
                                List<ConfigEntity.Ad> advsList = model.getData().getAdvs();
                                if(advsList != null  && advsList.size() > 0){
                                    for (int i = 0; i < advsList.size(); i++) {
                                        String url = advsList.get(i).imageUrl;
                                        if(!StringUtils.isEmpty(url)){
                                            GlideUtils.preloadImage(BaseApplication.getInstance(),url);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * The layout's click handlers only emit events here; deciding what a click or skip does is
     * left to the observing view.
     */
    public BindingCommand adClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            adClickEvent.call();
        }
    });
    public BindingCommand skipCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            skipEvent.call();
        }
    });

    public boolean needShowGuide() {
        return model.isGuide();
    }

    public boolean needShowPolicy() {
        // Negated, so this returns true until the policy has been recorded as agreed.
        // needShowGuide, by contrast, returns the stored flag as is.
        return !model.isAgreePolicy();
    }

    public void savaGuide(boolean isShow) {
        model.saveGuide(isShow);
    }

    public void savaAgreePolicy(boolean isShow) {
        model.saveAgreePolicy(isShow);
    }

    public void savaAdUrl(String adUrl) {
        model.saveAdUrl(adUrl);
    }

    public void saveAdTitle(String adTitle) {
        model.saveAdTitle(adTitle);
    }

    /**
     * 广告图片Url
     *
     * @param imageUrl
     */
    public void saveAdImageUrl(String imageUrl) {
        model.saveAdImageUrl(imageUrl);
    }

    public void clearAdAlert(String adTitle) {
        model.clearAdAlert(adTitle);
    }

    public void saveIsMaskAd(boolean isShowMaskAd) {
        model.saveIsMaskAd(isShowMaskAd);
    }

    public void saveIsShowAdTag(boolean isMaskAd) {
        model.saveIsShowAdTag(isMaskAd);
    }

    /**
     * A conversion that gives null, or a config whose launches list is null, blanks "launchData".
     * A non-null but empty launches list still counts as valid: the config is saved and only its
     * advs images get preloaded.
     */
    public void iniStartUpAD(List<AdInfoEntity> bean) {
        //数据处理
        ConfigEntity configEntity = AdHelper.changeToOldDate(bean);
        if(configEntity != null && configEntity.getLaunches() != null ){
            SPUtils.getInstance().put("launchData", GsonUtils.toJson(configEntity));
            List<ConfigEntity.Ad>  launchesList = configEntity.getLaunches();
            if(launchesList != null  && launchesList.size() > 0){
                for (int i = 0; i < launchesList.size(); i++) {
                    String url = launchesList.get(i).imageUrl;
                    if(!StringUtils.isEmpty(url)){
                         GlideUtils.preloadImage(BaseApplication.getInstance(),url);
                    }
                }
            }
            List<ConfigEntity.Ad>  advsList = configEntity.getAdvs();
            if(advsList != null  && advsList.size() > 0){
                for (int i = 0; i < advsList.size(); i++) {
                    String url = advsList.get(i).imageUrl;
                    if(!StringUtils.isEmpty(url)){
                        GlideUtils.preloadImage(BaseApplication.getInstance(),url);
                    }
                }
            }
        }else{
            SPUtils.getInstance().put("launchData", "");
        }
    }


    /**
     * 上报广告点击数据
     */
    public void uploadAdClick(AdImageInfo adImageInfo){
        // Reporting is delegated to AdHelper, which receives the repository and this view model so
        // it can issue the request.
        AdHelper.uploadAdClick(adImageInfo,model,this);
    }

    /**
     * 上报广告展示数据
     */
    public void uploadAdShowWithTime(AdImageInfo adImageInfo,long startTime,long endTime){
        // startTime and endTime are passed through unchanged, so AdHelper receives the display
        // window exactly as the caller measured it.
        AdHelper.uploadAdShowWithTime(adImageInfo,startTime,endTime,model,this);
    }

}
