package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render views for full-screen short videos: a portrait video fills the screen (cropped at the
 * edges), a landscape one is shown whole.
 */
public class RenderViewFactory extends xyz.doikki.videoplayer.render.RenderViewFactory {

    public static RenderViewFactory create() {
        return new RenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context) {
            @Override
            public void setVideoSize(int videoWidth, int videoHeight) {
                super.setVideoSize(videoWidth, videoHeight);
                if (videoWidth > 0 && videoHeight > 0) {
                    super.setScaleType(videoHeight > videoWidth
                            ? VideoView.SCREEN_SCALE_CENTER_CROP : VideoView.SCREEN_SCALE_DEFAULT);
                }
            }
        };
    }
}
