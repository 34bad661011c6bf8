/*
 * Selects advertisement images for a placement from a list of ad entities, turns the startup
 * placements into launch entries of a ConfigEntity, groups feed ads by rank, and reports clicks
 * and impressions through the repository. Every selector applies the same filter. The entity's
 * device type must be "all" or "android" and its type code must equal the requested one. Each
 * image must have a non-empty publish URL, material type "photo", and at least one publish window
 * containing the current time, as checked by isEffective and inTimeFrame. Single-result selectors
 * shuffle the matches and return one of them or null; list selectors return a possibly empty list,
 * never null.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.RxUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.AdInfoEntity;
import com.calrivio.eveningnews.entity.ConfigEntity;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 广告工具类
 */
public class AdHelper {

    /**
     * 获取对应位置的广告信息
     *
     * @param typeCode    广告位code
     * @param adInfoEntities 广告信息列表
     * @return
     */
    public static AdImageInfo getAdInfo(String typeCode, List<AdInfoEntity> adInfoEntities) {
        // Collects every image that passes the filters; a null or empty entity list skips the loop
        // and the method returns null.
        List<AdImageInfo> list = new ArrayList<>();

        if (adInfoEntities != null && adInfoEntities.size() > 0) {

            for (AdInfoEntity adInfoEntity : adInfoEntities) {
                // typeCode must be non-null because equals is called on it; a null device type or
                // type code on an entity is tolerated, since the literals and typeCode are the
                // receivers.
                if (("all".equals(adInfoEntity.getDeviceType()) || "android".equals(adInfoEntity.getDeviceType()))
                        && typeCode.equals(adInfoEntity.getTypeCode())) {

                    if (adInfoEntity.getAdItems() != null && adInfoEntity.getAdItems().size() > 0) {
                        for (AdImageInfo adImageInfo : adInfoEntity.getAdItems()) {
                            // Images with no publish URL, or with a material type other than
                            // "photo", are skipped before the time check.
                            if (TextUtils.isEmpty(adImageInfo.getPublishUrl()) || !"photo".equals(adImageInfo.getMaterialType())){
                                continue;
                            }

                            //TODO 这里没判断资讯位和频道类型
                            if (isEffective(adImageInfo)) {
                                list.add(adImageInfo);
                            }
                        }
                    }
                }
            }

            if (list.size() > 0) {
                // Shuffling and then taking index 0 picks one match at random, so repeated calls
                // with the same data may return different images.
                Collections.shuffle(list);
                return list.get(0);
            }
        }

        return null;
    }

    /**
     * 获取对应位置的广告信息
     *
     * @param typeCode    广告位code
     * @param channelId    频道Id
     * @param adInfoEntities 广告信息列表
     * @return
     */
    public static List<AdImageInfo> getAdInfoWithColumnId(String typeCode,String channelId, List<AdInfoEntity> adInfoEntities) {
        List<AdImageInfo> list = new ArrayList<>();

        if (adInfoEntities != null && adInfoEntities.size() > 0) {

            for (AdInfoEntity adInfoEntity : adInfoEntities) {
                if (("all".equals(adInfoEntity.getDeviceType()) || "android".equals(adInfoEntity.getDeviceType()))
                        && typeCode.equals(adInfoEntity.getTypeCode())) {

                    if (adInfoEntity.getAdItems() != null && adInfoEntity.getAdItems().size() > 0) {
                        for (AdImageInfo adImageInfo : adInfoEntity.getAdItems()) {
                            if (TextUtils.isEmpty(adImageInfo.getPublishUrl()) || !"photo".equals(adImageInfo.getMaterialType())){
                                continue;
                            }

                            boolean isEffective = isEffective(adImageInfo);
                            //验证时间、偏好、栏目有效性
                            if (isEffective) {
                                boolean isSelected = false;
                                // An image scoped to columns is kept only if it also has feed
                                // ranks and its column list contains channelId. An image with a
                                // null or empty column list is kept for every channel, even a null
                                // channelId.
                                if (adImageInfo.getColumnId() != null && adImageInfo.getColumnId().size() > 0) {
                                    if (adImageInfo.getFeedsRank() != null && adImageInfo.getFeedsRank().size() > 0 &&
                                            adImageInfo.getColumnId().contains(channelId)) {
                                        isSelected = true;
                                    }
                                } else {
                                    isSelected = true;
                                }
                                if (isSelected) {
                                    list.add(adImageInfo);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Unlike getAdInfo, the matches come back in entity and item order without shuffling, and
        // an empty list means no match.
        return list;
    }


    /**
     * 获取对应位置的广告信息
     *
     * @param typeCode   广告位code
     * @param columnIds  栏目ID列表
     * @param adInfoEntities 广告信息列表
     * @return
     */
    public static AdImageInfo getDetailAdInfo(String typeCode, List<String> columnIds, List<AdInfoEntity> adInfoEntities) {
        List<AdImageInfo> list = new ArrayList<>();

        if (adInfoEntities != null && adInfoEntities.size() > 0) {

            for (AdInfoEntity adInfoEntity : adInfoEntities) {
                if (("all".equals(adInfoEntity.getDeviceType()) || "android".equals(adInfoEntity.getDeviceType()))
                        && typeCode.equals(adInfoEntity.getTypeCode())) {

                    if (adInfoEntity.getAdItems() != null && adInfoEntity.getAdItems().size() > 0) {
                        for (AdImageInfo adImageInfo : adInfoEntity.getAdItems()) {
                            if (TextUtils.isEmpty(adImageInfo.getPublishUrl()) || !"photo".equals(adImageInfo.getMaterialType())){
                                continue;
                            }

                            //验证时间有效性，偏好对详情页没影响
                            if (isEffective(adImageInfo)) {
                                // A column-scoped image needs at least one of columnIds in its own
                                // column list, so a null or empty columnIds excludes it, while an
                                // unscoped image always qualifies.
                                if (adImageInfo.getColumnId() != null && adImageInfo.getColumnId().size() != 0) {
                                    if (columnIds != null && columnIds.size() > 0){
                                        for (String columnId : columnIds) {
                                            if (adImageInfo.getColumnId().contains(columnId)) {
                                                list.add(adImageInfo);
                                                // The break stops after the first shared column, so
                                                // an image is added only once even when several
                                                // columns overlap.
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    list.add(adImageInfo);
                                }
                            }
                        }
                    }
                }
            }

            if (list.size() > 0) {
                Collections.shuffle(list);
                return list.get(0);
            }
        }

        return null;
    }

    /**
     * 获取对应位置的广告信息
     *
     * @param typeCode    广告位code
     * @param adInfoEntities 广告信息列表
     * @return
     */
    public static List<AdImageInfo> getStartupAdInfo(String typeCode, List<AdInfoEntity> adInfoEntities) {
        // Uses the same filter as getAdInfo without the random pick, returning every active
        // startup image for the placement in order.
        List<AdImageInfo> list = new ArrayList<>();

        if (adInfoEntities != null && adInfoEntities.size() > 0) {

            for (AdInfoEntity adInfoEntity : adInfoEntities) {
                if (("all".equals(adInfoEntity.getDeviceType()) || "android".equals(adInfoEntity.getDeviceType()))
                        && typeCode.equals(adInfoEntity.getTypeCode())) {

                    if (adInfoEntity.getAdItems() != null && adInfoEntity.getAdItems().size() > 0) {
                        for (AdImageInfo adImageInfo : adInfoEntity.getAdItems()) {
                            if (TextUtils.isEmpty(adImageInfo.getPublishUrl()) || !"photo".equals(adImageInfo.getMaterialType())){
                                continue;
                            }

                            if (isEffective(adImageInfo)) {
                                list.add(adImageInfo);
                            }
                        }
                    }
                }
            }
        }

        return list;
    }


    /**
     * True as soon as one publish window contains the current time; a null or empty window list
     * yields false, so such an image is never selected.
     */
    private static boolean isEffective(AdImageInfo adImageInfo) {
        boolean isEffective = false;

        if (adImageInfo.getPublishTimes() != null && adImageInfo.getPublishTimes().size() > 0) {
            for (AdImageInfo.PublishTimes publishTimes : adImageInfo.getPublishTimes()) {
                isEffective = inTimeFrame(publishTimes.getStartTime(), publishTimes.getEndTime());
                if (isEffective) {
                    break;
                }
            }
        }
        return isEffective;
    }

    /**
     * 获取有效时间段信息
     *
     * @param adImageInfo
     * @return
     */
    public static AdImageInfo.PublishTimes getEffectiveTime(AdImageInfo adImageInfo) {
        // Returns the first window, in list order, that contains the current time, or null;
        // changeAd uses it to copy that window's bounds into the launch entry.
        if (adImageInfo.getPublishTimes() != null && adImageInfo.getPublishTimes().size() > 0) {
            for (AdImageInfo.PublishTimes publishTimes : adImageInfo.getPublishTimes()) {
                boolean isEffective = inTimeFrame(publishTimes.getStartTime(), publishTimes.getEndTime());
                if (isEffective) {
                    return publishTimes;
                }
            }
        }
        return null;
    }

    /**
     * Both bounds are exclusive: the current time must be strictly after the parsed start and
     * strictly before the parsed end. Any exception raised while parsing is caught and printed,
     * and the result stays false.
     */
    public static boolean inTimeFrame(String f_tStartTime, String f_tEndTime) {
        boolean inTimeFrame = false;
        try {
            long nowDate = System.currentTimeMillis();
            if (nowDate > TimeUtils.string2Millis(f_tStartTime) && nowDate < TimeUtils.string2Millis(f_tEndTime))
                inTimeFrame = true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return inTimeFrame;
    }


    /**
     * 将以web方式保存的广告位信息变为以app的方式保存
     *
     * @return
     */
    public static ConfigEntity changeToOldDate(List<AdInfoEntity> adInfoEntities) {
        // One list is shared by all three placements, so the launches are ordered full-screen ads
        // first, then mask ads, then countdown ads, each with its own mode.
        List<ConfigEntity.Ad> ads = new ArrayList<>();

        List<AdImageInfo> fullScreenAds = getStartupAdInfo("startup_fullscreen", adInfoEntities);
        List<AdImageInfo> startupMaskAds = getStartupAdInfo("startup_masklayer", adInfoEntities);
        List<AdImageInfo> countDownAds = getStartupAdInfo("startup_countdown", adInfoEntities);

        ConfigEntity configEntity = new ConfigEntity();



        if (fullScreenAds != null && fullScreenAds.size() > 0) {
            for (AdImageInfo adImageInfo : fullScreenAds) {
                changeAd(ads, adImageInfo, 2);
            }
            // setLaunches receives the same list each time, and later calls only re-set it after
            // more entries have been added. If no placement matches, launches are never set on the
            // returned entity.
            configEntity.setLaunches(ads);
        }
        if (startupMaskAds != null && startupMaskAds.size() > 0) {
            for (AdImageInfo adImageInfo : startupMaskAds) {
                changeAd(ads, adImageInfo, 3);
            }
            configEntity.setLaunches(ads);
        }

        if (countDownAds != null && countDownAds.size() > 0) {
            for (AdImageInfo adImageInfo : countDownAds) {
                changeAd(ads, adImageInfo, 1);
            }

            configEntity.setLaunches(ads);
        }
        return configEntity;
    }

    /**
     * @param ads
     * @param adImageInfo
     * @param mode        1:倒计时广告 2:全屏背景广告 3:蒙版广告位
     */
    public static void changeAd(List<ConfigEntity.Ad> ads, AdImageInfo adImageInfo, int mode) {
        // Wraps one image as a launch ad: the id comes from the material id and the image URL from
        // the publish URL, plat is fixed at 1, and the source image is kept on the ad.
        ConfigEntity.Ad ad = new ConfigEntity.Ad();
        ad.setAdImageInfo(adImageInfo);
        ad.setId(adImageInfo.getMaterialId());
        ad.setName(adImageInfo.getName());
        ad.setImageUrl(adImageInfo.getPublishUrl());
        ad.setMode(mode);
        ad.setPlat(1);

        // Start and end times are set only when a window is active right now; otherwise they are
        // left unset.
        AdImageInfo.PublishTimes publishTimes = getEffectiveTime(adImageInfo);
        if (publishTimes != null) {
            ad.setStartTime(TimeUtils.string2Millis(publishTimes.getStartTime()));
            ad.setEndTime(TimeUtils.string2Millis(publishTimes.getEndTime()));
        }

        ConfigEntity.Ext extd = new ConfigEntity.Ext();
        // The content is a fixed template with a {} placeholder and does not depend on the image.
        extd.setContent("活动倒计时{}天");
        // When the name only repeats the web ad item number, the app name resource becomes the
        // title; a null or empty name is used as the title unchanged.
        if (!TextUtils.isEmpty(adImageInfo.getName()) && adImageInfo.getName().equals(adImageInfo.getWebAdItemNo())){
            extd.setTitle(com.blankj.utilcode.util.StringUtils.getString(R.string.app_name));
        }else{
            extd.setTitle(adImageInfo.getName());
        }
        extd.setUrl(adImageInfo.getJumpUrl());

        ad.setExt(extd);

        ads.add(ad);
    }

    /**
     * 根据资讯位置，把广告按偏好位次进行分组
     * @param adImageInfos
     * @return
     */
    public static Map<Integer, List<AdImageInfo>> listGroup(List<AdImageInfo> adImageInfos) {
        // A TreeMap ordered by ascending rank, so iterating the result visits feed positions from
        // the smallest to the largest.
        Map<Integer, List<AdImageInfo>> adListMap = new TreeMap<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1 - o2;
            }
        });

        // adImageInfos must be non-null. Images without ranks are left out, and an image with
        // several ranks goes into each group. For example, A with ranks "3","1" and B with "3"
        // give {1:[A], 3:[A,B]}.
        for (AdImageInfo adImageInfo : adImageInfos) {
            if (adImageInfo.getFeedsRank() != null && adImageInfo.getFeedsRank().size() > 0) {
                for (String feedsRank : adImageInfo.getFeedsRank()) {
                    // A rank that is not a decimal integer makes parseInt throw
                    // NumberFormatException out of this method.
                    int feedsRankPosition = Integer.parseInt(feedsRank);
                    if (!adListMap.containsKey(feedsRankPosition)) {
                        List<AdImageInfo> adInfos = new ArrayList<>();
                        adInfos.add(adImageInfo);
                        adListMap.put(feedsRankPosition, adInfos);
                    } else {
                        adListMap.get(feedsRankPosition).add(adImageInfo);
                    }
                }
            }
        }
        return adListMap;
    }

    /**
     * 上传广告点击
     * @param adImageInfo
     */
    public static void uploadAdClick(AdImageInfo adImageInfo, EveningNewsRepository eveningNewsRepository, Consumer<? super Disposable> action) {
        try {
            // An empty uuid is sent when no user is logged in.
            String uuid = "";
            if (UserManager.getInstance().isLogin()) {
                uuid = UserManager.getInstance().getUserInfo().getUuid();
            }
            String endTime = TimeUtils.millis2String(System.currentTimeMillis());
            // The start string is formatted from one second after the current time, and the end
            // string from the current time.
            String startTime = TimeUtils.millis2String(System.currentTimeMillis()+1000);
            if (adImageInfo != null) {
                // Nothing is sent for a null ad. The request runs on the RxUtils schedulers and
                // passes through its exception transformer. action receives the Disposable at
                // subscription so the caller can manage it, and subscribe() registers no result
                // handler.
                eveningNewsRepository.uploadAdRecord(startTime, endTime, "click", uuid, adImageInfo.getWebAdItemNo(), adImageInfo.getWebAdSpaceId())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(action)
                        .subscribe();
            }
        } catch (Exception e) {
            // Only exceptions thrown while reading the user or building and subscribing to the
            // request are caught here.
            e.printStackTrace();
        }
    }

    /**
     * 上传广告展现
     * @param adImageInfo
     */
    public static void uploadAdShow(AdImageInfo adImageInfo, EveningNewsRepository eveningNewsRepository, Consumer<? super Disposable> action) {
        try {
            String uuid = "";
            if (UserManager.getInstance().isLogin()) {
                uuid = UserManager.getInstance().getUserInfo().getUuid();
            }
            // An impression is recorded as a single instant, using the same formatted time for
            // both time arguments.
            String endTime = TimeUtils.millis2String(System.currentTimeMillis());
            if (adImageInfo != null) {
                eveningNewsRepository.uploadAdRecord(endTime, endTime, "show", uuid, adImageInfo.getWebAdItemNo(), adImageInfo.getWebAdSpaceId())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(action)
                        .subscribe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 上传广告展现，开始时间、结束时间
     * @param adImageInfo
     */
    public static void uploadAdShowWithTime(AdImageInfo adImageInfo, long startTime, long endTime, EveningNewsRepository eveningNewsRepository, Consumer<? super Disposable> action) {
        try {
            String uuid = "";
            if (UserManager.getInstance().isLogin()) {
                uuid = UserManager.getInstance().getUserInfo().getUuid();
            }
            if (adImageInfo != null) {
                // The formatted endTime goes in the repository's first time argument and startTime
                // in the second.
                eveningNewsRepository.uploadAdRecord(TimeUtils.millis2String(endTime), TimeUtils.millis2String(startTime), "show", uuid, adImageInfo.getWebAdItemNo(), adImageInfo.getWebAdSpaceId())
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(action)
                        .subscribe();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
