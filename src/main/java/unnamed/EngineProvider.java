package unnamed;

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
     * return LayoutResourceListener
     * 如需使用自定义样式 请实现
     *
     * @return LayoutResourceListener
     */
    LayoutResourceListener createLayoutResourceListener();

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
     * return LoaderEngine
     * 如需使用自定义资源数据源 请实现
     *
     * @return LoaderEngine
     */
    LoaderEngine onCreateLoader();

    /**
     * return ImageLoaderEngine
     * 如需使用自定义图片加载引擎 请实现
     *
     * @return ImageLoaderEngine
     */
    ImageLoaderEngine createImageLoaderEngine();

    /**
     * @return LoaderDataEngine
     */
    LoaderDataEngine createLoaderDataEngine();
}
