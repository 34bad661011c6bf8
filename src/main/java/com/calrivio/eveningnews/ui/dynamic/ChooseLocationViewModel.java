/*
 * Holds the list of Baidu map points of interest shown by the location picker. poiItems is filled
 * from two sources. The GeoCoder, created in the constructor, reverse-geocodes the stored
 * location, and its result is also kept in nearbyPoiList. The PoiSearch, created by
 * requestkeyWordNearPOI, runs keyword searches, and each result page replaces the list. Clearing
 * the search text restores nearbyPoiList. Tapping a row posts a JumpEvent carrying the chosen
 * PoiInfo on RxBus and finishes the screen.
 */
package com.calrivio.eveningnews.ui.dynamic;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.event.JumpEvent;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.GsonUtils;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UiChangeObservable;

public class ChooseLocationViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * This is the page number sent with each keyword search. searchCommand resets it to 0, and it
     * rises by one after each request is sent.
     */
    public int pageNum = 0;
    public UiChangeObservable uiChange = new UiChangeObservable();
    /**
     * Each geocode or search result replaces this list's contents rather than adding to them.
     */
    public ObservableList<PoiInfo> poiItems = new ObservableArrayList<>();
    public ObservableField<String> keyWord = new ObservableField<>();

    private GeoCoder geoCoder;
    private PoiSearch poiSearch;
    /**
     * This is the last reverse-geocode list, kept so that clearing the text can restore it. It
     * starts empty, so clearing before any geocode result leaves the list empty.
     */
    List<PoiInfo> nearbyPoiList = new ArrayList<>();
    /**
     * This stays null until initLatLng finds a stored location.
     */
    LatLng currentLatLng;


    public LocationClient locationClient = null;
    public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("onClickSearch");
            // Each tap on search starts again from the first result page.
            pageNum = 0;
            searchKeyWordNearPOI();
        }
    });
    /**
     * Nearby POIs are restored when the text is empty.
     */
    public BindingCommand<String> textChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            // Non-empty text changes leave the list as it is. A search runs only from
            // searchCommand.
            if (TextUtils.isEmpty(text)) {
                if (nearbyPoiList != null) {
                    poiItems.clear();
                    poiItems.addAll(nearbyPoiList);
                }
            }
        }
    });

    // The names the location layout reads.
    public ObservableList<PoiInfo> observableList = poiItems;
    public ObservableField<String> searchContent = keyWord;
    public BindingCommand onClickSearch = searchCommand;
    public BindingCommand<String> onKeywordChangeCommand = textChangedCommand;

    /**
     * The clicked row's object is cast to PoiInfo. The event is tagged with this class's name, so
     * a receiver can tell where the choice came from, and finish then closes the picker.
     */
    OnItemOnClickListener itemClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object obj) {
            final PoiInfo info = (PoiInfo) obj;
            RxBus.getDefault().post(new JumpEvent("ChooseLocationViewModel", info));
            finish();
        }
    };

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageNum = 0;
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Each row is inflated from item_choose_location and gets itemClickListener as an extra
     * binding variable.
     */
    public ItemBinding<PoiInfo> itemBinding = ItemBinding.<PoiInfo>of(11, R.layout.item_choose_location)
            .bindExtra(13, itemClickListener);

    public ChooseLocationViewModel(@NonNull Application application, EveningNewsRepository model) {
        super(application, model);
        // Creating the coder here means it exists before requestLocationNearPOI can run. It is
        // released in onCleared.
        initGeoCoder();
    }

    private void initGeoCoder() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // On success with a list, both nearbyPoiList and poiItems are replaced. A success
                // with a null list changes nothing. Any error shows a toast saying there is no
                // information in that area.
                if (reverseGeoCodeResult.error.equals(SearchResult.ERRORNO.NO_ERROR)) {
                    if (reverseGeoCodeResult.getPoiList() != null) {
                        nearbyPoiList = reverseGeoCodeResult.getPoiList();
                        if (nearbyPoiList != null) {
                            poiItems.clear();
                            poiItems.addAll(nearbyPoiList);
                        }
                    }
                } else {
                    ToastUtils.showShortSafe("该位置范围内无信息");
                }
            }
        });
    }


    public void initLatLng() {
        // The location is stored as JSON under the key "location" and parsed back into a
        // BDLocation. When parsing yields null, currentLatLng stays unset.
        BDLocation bdLocation = GsonUtils.fromJson(SPUtils.getInstance().getString("location"), BDLocation.class);
        if (bdLocation != null) {
            currentLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        }
    }

    @Override
    public void onDestroy() {
        // The search object is released here, and the geocoder is released in onCleared.
        super.onDestroy();
        if (null != locationClient) {
            locationClient.stop();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // geoCoder is always non-null here because the constructor creates it.
        geoCoder.destroy();
    }

    public void requestLocationNearPOI() {
        // Without a stored location no reverse geocode is made, and the list stays empty until a
        // keyword search.
        if (currentLatLng != null) {
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
        }
    }

    public void requestkeyWordNearPOI() {
        // Each call creates a new search object and attaches poiSearchListener, so results reach
        // the shared list.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
    }

    public void searchKeyWordNearPOI() {
        // A null keyword is treated as an empty string.
        String key = keyWord.get() == null ? "" : keyWord.get().toString();
        // Both events fire so that any running header or footer stops. A toast then says the
        // keyword must not be empty.
        if (StringUtils.isEmpty(key)) {
            uiChange.refreshEvent.call();
            uiChange.loadMoreEvent.call();
            ToastUtils.showShortSafe("检索关键词不能为空！");
            return;
        }
        // Without the location permission the search object was never made, so nothing is
        // searched.
        if (poiSearch == null) {
            return;
        }

        // The search is centred on currentLatLng and asks for page pageNum, with 20 results per
        // page.
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(currentLatLng)
                .radius(100000)
                .keyword(key)
                .pageNum(pageNum)
                .pageCapacity(20));
        // The page is advanced after the request is sent. For example, page 0 is requested and
        // pageNum becomes 1.
        pageNum++;
    }

    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // Both events fire on every result. A non-null list replaces the rows, and a null list
            // shows a not-found toast while the old rows stay.
            List<PoiInfo> poiInfoList = poiResult.getAllPoi();
            uiChange.refreshEvent.call();
            uiChange.loadMoreEvent.call();
            if (poiInfoList != null) {
                poiItems.clear();
                poiItems.addAll(poiInfoList);
            } else {
                ToastUtils.showShortSafe("没有找到！");
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };
}
