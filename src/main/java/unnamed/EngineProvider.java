package unnamed;

import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.loader.IBridgeMediaLoader;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Factory for the picture selector's replaceable parts: compression, Uri-to-file and sandbox
 * conversion, custom layouts, result callback, video player, and media and image loading. As the
 * method notes say, each one only needs a real implementation when its feature is used.
 */
public interface EngineProvider {

    /**
     * return CompressEngine
     * 如需使用图片压缩，请实现
     *
     * @return CompressEngine
     */
    CompressEngine createCompressEngine();

    /**
     * return CompressFileEngine
     * 如需使用图片压缩，请实现
     *
     * @return CompressFileEngine
     */
    CompressFileEngine createCompressFileEngine();

    /**
     * return UriToFileTransformEngine
     * 如需使用Uri转File，请实现
     *
     * @return UriToFileTransformEngine
     */
    UriToFileTransformEngine createUriToFileTransformEngine();

    /**
     * return SandboxFileEngine
     * 如需使用沙盒文件转换，请实现
     *
     * @return SandboxFileEngine
     */
    SandboxFileEngine createSandboxFileEngine();

    /**
     * return OnInjectLayoutResourceListener
     * 如需使用自定义样式 请实现
     *
     * @return OnInjectLayoutResourceListener
     */
    OnInjectLayoutResourceListener createLayoutResourceListener();

    /**
     * return ResultCallback<LocalMedia>
     *
     * @return ResultCallback<LocalMedia>
     */
    ResultCallback<LocalMedia> getResultCallbackListener();

    /**
     * return VideoPlayer
     * 视频播放自定义请实现
     *
     * @return VideoPlayer
     */
    VideoPlayer createVideoPlayerEngine();

    /**
     * return IBridgeMediaLoader
     * 如需使用自定义资源数据源 请实现
     *
     * @return IBridgeMediaLoader
     */
    IBridgeMediaLoader onCreateLoader();

    /**
     * return ImageEngine
     * 如需使用自定义图片加载引擎 请实现
     *
     * @return ImageEngine
     */
    ImageEngine createImageLoaderEngine();

    /**
     * @return ExtendLoaderEngine
     */
    ExtendLoaderEngine createLoaderDataEngine();
}
