package unnamed;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.SdkVersionUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class VideoPlayUtils {
    /**
     * Opens the path in an external video player. Content and http paths are parsed as they are.
     * Local files use a file URI, except when isMaxN or isQ holds. In that case they go
     * through FileProvider, whose authority is the package name plus ".luckProvider".
     */
    public static void startSystemPlayerVideo(Context context, String videoPath) {
        boolean isNetVideo = PictureMimeType.isContent(videoPath) || PictureMimeType.isHasHttp(videoPath);
        Uri videoUri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 针对Android Q以上进行处理 &&Android7.0以上
        if (SdkVersionUtils.isQ()) {
            if (isNetVideo) {
                videoUri = Uri.parse(videoPath);
            } else {
                videoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", new File(videoPath));
            }
        } else if (SdkVersionUtils.isMaxN()) {
            if (isNetVideo) {
                videoUri = Uri.parse(videoPath);
            } else {
                videoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".luckProvider", new File(videoPath));
            }
        } else {
            if (isNetVideo) {
                videoUri = Uri.parse(videoPath);
            } else {
                videoUri = Uri.fromFile(new File(videoPath));
            }
        }
        // NEW_TASK is needed when the context is not an activity. Together with CLEAR_TASK, it
        // also clears the target task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Lets the player read content and FileProvider URIs it has no other access to.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(videoUri, "video/*");
        context.startActivity(intent);
    }
}
