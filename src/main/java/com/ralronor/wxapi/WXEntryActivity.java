/*
 * Receives WeChat SDK callbacks and turns a "show message from WeChat" request into navigation to
 * MainActivity. Each incoming intent goes to one IWXAPI instance, which calls back onReq or onResp
 * here. onReq parses the message's JSON extension into a map and either posts it on RxBus to a
 * running MainActivity or starts MainActivity with it as an extra.
 */
package com.ralronor.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import unnamed.H5OpenEvent;
import me.goldze.mvvmhabit.bus.RxBus;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    /**
     * NEW_TASK with CLEAR_TOP brings an existing MainActivity forward and finishes anything above
     * it, or starts it if absent; the map travels as a Serializable extra.
     */
    private void jumpMainActivity(HashMap<String, Object> params) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("h5ToAppData", params);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The API is created and the launching intent dispatched before super.onCreate, so onReq
        // can run before the base class has set itself up.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if (wxApi != null)
                wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        try {
            if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
                if (baseReq instanceof ShowMessageFromWX.Req) {
                    String extraData = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
                    // The TypeToken keeps the generic map type for Gson; a malformed string throws
                    // and is swallowed by the catch below, so nothing is opened.
                    HashMap<String, Object> h5ToAppData = new Gson().fromJson(extraData, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                        // On Xiaomi devices MainActivity is restarted with the data even when it
                        // is already in the stack; elsewhere a live MainActivity receives the map
                        // through RxBus instead.
                        if (RomUtils.isXiaomi()) {
                            jumpMainActivity(h5ToAppData);
                        } else {
                            RxBus.getDefault().post(new H5OpenEvent(h5ToAppData));
                        }
                    } else {
                        jumpMainActivity(h5ToAppData);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
}
