/*
 * Static helpers behind the UGC video bottom sheet: initUgcLayout wires its record, quick-upload,
 * edit and cancel rows. When recording or editing lacks a runtime permission, checked through
 * RxPermissions, a non-cancelable CustomDialog explains why. Agreeing then either proceeds or
 * requests, or opens the app's system settings page, depending on a boolean kept in the
 * "szplus_sp.db" SharedPrefs. Activities are started from whatever activity AppManager reports as
 * current, so one must exist when these handlers run.
 */
package unnamed;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.AppManager;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.calrivio.eveningnews.ui.ugcvideo.videochoose.TCVideoPickerActivity;
import com.calrivio.eveningnews.ui.ugcvideo.videorecord.TCVideoRecordActivity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class UgcVideoDialogHelper {
    /**
     * Package-level entry to the private settings jump, used by the microphone dialog below.
     */
    static void openAppSettings() {
        gotoSysSettings();
    }

    /**
     * 跳转系统设置界面
     */
    private static void gotoSysSettings() {
        // Builds the app details settings intent with a package: URI for the current activity's
        // package and starts it from that same activity.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", AppManager.getAppManager().currentActivity().getPackageName(), null);
        intent.setData(uri);
        AppManager.getAppManager().currentActivity().startActivityForResult(intent, -1000001);
    }

    /**
     * ugc 视频流程 view 初始化
     * @param dialog
     * @param v
     * @param itemClickListener
     */
    public static void initUgcLayout(final BottomDialog dialog, View v, OnItemOnClickListener itemClickListener) {
        // The layout must contain these four ids; a cast throws ClassCastException if an id names
        // another view type, even though the results are used as plain Views.
        View ugcvideo_record = (LinearLayout) v.findViewById(R.id.ll_ugcvideo_record);
        View ugcvideo_quick_upload = (LinearLayout) v.findViewById(R.id.ll_ugcvideo_quick_upload);
        View ugcvideo_edit = (LinearLayout) v.findViewById(R.id.ll_ugcvideo_edit);
        View tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        ugcvideo_record.setOnClickListener(new View.OnClickListener() { //点击拍摄视频
            @Override
            public void onClick(View v) {
                // Every row handler dismisses the sheet before doing anything else.
                dialog.dismiss();
                // RxPermissions is built on DialogX's top activity cast to FragmentActivity, while
                // openActivity later launches from AppManager's current activity.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) BaseDialog.getTopActivity());
                // Only the microphone permission is checked; when it is granted the record screen
                // opens at once.
                boolean recordAudioAvailable = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
                if(recordAudioAvailable){//*麦克风
                    Log.e("lqqq", "RECORD_AUDIO == > ");
                    UgcVideoDialogHelper.openActivity(TCVideoRecordActivity.class);
                }else{
                    SharedPrefs sharedPrefs = new SharedPrefs(v.getContext() , "szplus_sp.db") ;
                    // Defaults to false when the key was never stored; this method only reads it
                    // and never writes it.
                    boolean isRequestPermission = (boolean)sharedPrefs.getSharedPreference("IS_REQUEST_MICROPHONE_PERMISSION" , false);

                    // The explanation dialog is shown non-cancelable with a black30 mask, so only
                    // its two buttons close it.
                    CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_permission_camera_microphone_layout) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView tv_agreeLook = (TextView) v.findViewById(R.id.agree_btn);
                            TextView tv_refuseLook = (TextView) v.findViewById(R.id.disagree_btn);
                            tv_agreeLook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//使用
                                    dialog.dismiss();

                                    // With the flag false, agreeing opens the record screen
                                    // directly without a request; with it true, agreeing goes to
                                    // app settings.
                                    if(!isRequestPermission) {//麦克风未申请
                                        // *拍摄
                                        UgcVideoDialogHelper.openActivity(TCVideoRecordActivity.class);
                                    }else {//已申请麦克风
                                        UgcVideoDialogHelper.openAppSettings() ;
                                    }
                                }
                            });
                            tv_refuseLook.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }).setCancelable(false)
                            .setMaskColor(v.getContext().getResources().getColor(R.color.black30));
                }
            }
        });
        // Quick upload has no permission check and only passes an empty string to the caller's
        // listener.
        ugcvideo_quick_upload.setOnClickListener(new View.OnClickListener() {//快捷投稿
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // *快捷投稿
                itemClickListener.onItemClick("");
            }
        });
        ugcvideo_edit.setOnClickListener(new View.OnClickListener() {//编辑
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The clicked view's context must be a FragmentActivity for this cast to succeed.
                tryOpenVideoPicker((FragmentActivity) v.getContext());
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() { //点击取消按钮
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Starts c1 from AppManager's current activity with FLAG_ACTIVITY_NEW_TASK; c1 is a raw Class,
     * so any activity class compiles.
     */
    public static void openActivity(Class c1) {
        Intent intent = new Intent(AppManager.getAppManager().currentActivity() , c1) ;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
        AppManager.getAppManager().currentActivity().startActivity(intent);
    }

    private static void tryOpenVideoPicker(FragmentActivity fa){
        boolean readExternalStorageAvailable = new RxPermissions(fa).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writeExternalStorageAvailable = new RxPermissions(fa).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both read and write storage must already be granted to open the picker directly; if
        // either is missing, the explanation dialog appears.
        if(readExternalStorageAvailable && writeExternalStorageAvailable){
            openActivity(TCVideoPickerActivity.class);
        }else {
            SharedPrefs sharedPrefs = new SharedPrefs(fa , "szplus_sp.db") ;
            // The key spelling here must match the put below, or the stored flag is never read
            // back.
            boolean isRequestPermission = (boolean)sharedPrefs.getSharedPreference("IS_REQUEST_STORGE_PERMISSION" , false);
            CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_permission_simple_common_layout) {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    TextView tv_reason = (TextView) v.findViewById(R.id.dialog_permission_simple_common_layout_content_tv);
                    TextView tv_agreeLook = (TextView) v.findViewById(R.id.agree_btn);
                    TextView tv_refuseLook = (TextView) v.findViewById(R.id.disagree_btn);
                    tv_reason.setText("访问文件权限：允许后，您将可以选择本地视频进行编辑");

                    tv_agreeLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//使用
                            dialog.dismiss();
                            // On the first agreement, both permissions are requested together, and
                            // the picker opens only if the combined result is granted; a denial
                            // does nothing further.
                            if(!isRequestPermission){//申请文件读写权限
                                // This request uses AppManager's current activity cast to
                                // AppCompatActivity, not fa.
                                new RxPermissions((AppCompatActivity) AppManager.getAppManager().currentActivity())
                                        .request(Manifest.permission.READ_EXTERNAL_STORAGE , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) throws Exception {
                                                if(granted){
                                                    openActivity(TCVideoPickerActivity.class);
                                                }
                                            }
                                        });
                                // The flag is stored right after subscribing, whatever the result,
                                // so later agreements take the re-check path below.
                                sharedPrefs.put("IS_REQUEST_STORGE_PERMISSION" , true);
                            }else {
                                // Re-checked at tap time: if both are now granted the picker
                                // opens, otherwise CommUtils opens system settings.
                                boolean readExternalStorageAvailable = new RxPermissions(fa).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
                                boolean writeExternalStorageAvailable = new RxPermissions(fa).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if(readExternalStorageAvailable && writeExternalStorageAvailable){
                                    openActivity(TCVideoPickerActivity.class);
                                }else {
                                    CommUtils.gotoSysSettings();
                                }
                            }
                        }
                    });
                    // Refusing only closes the dialog and leaves the stored flag unchanged.
                    tv_refuseLook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }).setCancelable(false)
                    .setMaskColor(fa.getResources().getColor(R.color.black30));
        }
    }
}
