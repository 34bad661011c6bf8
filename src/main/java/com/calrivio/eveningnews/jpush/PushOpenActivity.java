/*
 * Handles an opened push in onCreate and has no screen of its own. It reads the JSON payload from
 * the launch intent's data URI or, failing that, its JMessageExtra extra, logs the fields, and
 * routes the n_extras JSON to MainActivity. Routing uses an RxBus PushClickEvent when MainActivity
 * already exists, or a new MainActivity launch otherwise. It then reports the open to JPush with
 * the message id and rom_type and finishes.
 */
package com.calrivio.eveningnews.jpush;

import com.calrivio.eveningnews.event.PushClickEvent;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.PushMessageEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.bus.RxBus;

public class PushOpenActivity extends Activity {

    /**
     * Maps rom_type to a label used only in the log line; 1 to 6 and 8 have names, and any other
     * value, including 0 when the field is absent, stays "jpush".
     */
    private String getPushSDKName(byte rom_type) {
        String platform = "jpush";
        switch (rom_type) {
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 4:
                platform = "oppo";
                break;
            case 5:
                platform = "vivo";
                break;
            case 6:
                platform = "asus";
                break;
            case 8:
                platform = "fcm";
                break;
        }
        return platform;
    }

    private void handleOpenClick() {

        String data = null;
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }

        // The data URI wins; the JMessageExtra extra is consulted only when there is no URI or it
        // is empty.
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        // With no payload, nothing is routed or reported and the activity simply closes.
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }


        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString("msg_id");
            // optInt gives 0 for a missing field, and the cast keeps the low 8 bits, the byte type
            // that reportNotificationOpened takes.
            byte rom_type = (byte) jsonObject.optInt("rom_type");
            String title = jsonObject.optString("n_title");
            String content = jsonObject.optString("n_content");
            String extras = jsonObject.optString("n_extras");
            KLog.e(new StringBuilder().append("msgId:").append(String.valueOf(msgId)).append("\n")
                    .append("title:").append(String.valueOf(title)).append("\n")
                    .append("content:").append(String.valueOf(content)).append("\n")
                    .append("extras:").append(String.valueOf(extras)).append("\n")
                    .append("platform:").append(getPushSDKName(rom_type)));
            // Route first, then report the open to JPush, then close this activity; a
            // JSONException skips the routing and the report.
            start(PushOpenActivity.this, extras);
            JPushInterface.reportNotificationOpened(PushOpenActivity.this, msgId, rom_type);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOpenClick();
    }

    /**
     * A MainActivity already in the back stack receives the parsed message over RxBus; otherwise a
     * fresh MainActivity gets it as the pushData extra.
     */
    public void start(Context context, String extras) {
        PushMessageEntity msg = GsonUtils.fromJson(extras, PushMessageEntity.class);
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            RxBus.getDefault().post(new PushClickEvent(msg));
        } else {
            // Start new Activity
            Intent intent = new Intent(context, MainActivity.class);

            // NEW_TASK lets the launch work from whatever Context is passed in, and CLEAR_TOP
            // removes activities above an existing MainActivity in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("pushData", msg);
            context.startActivity(intent);
        }

    }

}
