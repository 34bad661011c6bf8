/*
 * Mutable settings holder for the media picker. It carries tuning values, pluggable engines and
 * callbacks, and four shared lists: the current selection, the loaded media, the album folders and
 * the selection shown in preview. The constructor runs initDefaultValue, which gives the tuning
 * fields explicit starting values and creates the string lists; engine and callback fields other
 * than extraConfig start as null. addDataSource, addSelectedPreviewResult and addAlbumDataSource
 * replace contents, while addSelectResult and addAllSelectResult append. destroy drops many
 * references, empties the four lists and then clears static pools and queues.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.util.ArrayList;
import java.util.List;

public final class SelectionConfig {

    /**
     * The type of selection
     */
    public int chooseMode;

    public boolean isEnableCrop;

    /**
     * 单行显示个数
     */
    public int gridSpanCount;

    /**
     * 扩展配置
     */
    public ExtraConfig extraConfig;

    /**
     * 图片，视频，音频选择结果回调
     */
    public ResultCallback<LocalMedia> resultCallback;

    /**
     * Activity或Fragment生命周期监听
     */
    public FragmentLifecycleListener fragmentLifecycleListener;

    /**
     * 图片加载策略实现类
     */
    public ImageEngine imageEngine;

    /**
     * 压缩加载策略实现
     */
    public CompressEngine compressEngine;

    /**
     * 剪切功能能实现
     */
    public CropEngine cropEngine;

    /**
     *  Sandboxpath engine interface
     */
    public SandboxFileEngine sandboxFileEngine;

    /**
     * 自定义媒体加载器
     */
    public ExtendLoaderEngine extendLoaderEngine;

    /**
     * 相机初始化启动器
     */
    public CameraOpener cameraOpener;

    /**
     * 自定义图片监听
     */
    public OnCustomListener onCustomListener;

    /**
     * 自定义的图片预览监听
     */
    public OnCustomPreviewListener externalPreviewListener;

    /**
     * 自定义的图片预览加载策略
     */
    public ExternalPreviewEngine externalPreviewEngine;

    /**
     * Final, so the list returned by getSelectedResult is this same instance; this class only
     * appends to it or clears it.
     */
    public final ArrayList<LocalMedia> selectResult = new ArrayList<>();

    /**
     * The maximum number of graphs for selection
     */
    public int maxSelectNum;

    /**
     * The minimum number of pictures to select
     */
    public int minSelectNum;

    /**
     * 压缩模式
     */
    public int compressMode;

    /**
     * 分页大小
     */
    public int pageSize;

    /**
     * 设置录制视频质量
     */
    public int videoQuality;

    /**
     * 裁剪输出类型
     */
    public int cropOutputType;

    /**
     * camera direction
     */
    public int cameraPosition;

    /**
     * Starts at -1, while orientation below starts at 0.
     */
    public int selectionOrientation;

    public int orientation;

    /**
     * 结果码
     */
    public int resultCode;

    /**
     * 排序规则
     */
    public int sortOrder;

    /**
     * 裁剪宽
     */
    public int cropWidth;

    /**
     * 裁剪高
     */
    public int cropHeight;

    /**
     * 图片列表列数
     */
    public int imageSpanCount;

    /**
     * 是否显示相机入口
     */
    public boolean isEnableCamera;

    /**
     * 是否显示原图
     */
    public boolean isCheckOriginalImage;

    /**
     * 是否启用预览
     */
    public boolean isEnablePreview;

    /**
     * 是否使用视频封面
     */
    public boolean isEnableVideoCover;

    /**
     * 是否启用全屏预览
     */
    public boolean isEnablePreviewFullScreen;

    /**
     * 是否显示预览图页编辑功能
     */
    public boolean isEnableEdit;

    /**
     * 是否预览全部
     */
    public boolean isEnableSelectAllPreview;

    /**
     * 是否选择原图
     */
    public boolean isOriginalImage;

    /**
     * 是否压缩
     */
    public boolean isCompress;

    /**
     * 是否快速选择
     */
    public boolean isEnableQuickSelect;

    /**
     * 是否使用拍照功能
     */
    public boolean isEnableTakePhoto;

    /**
     * 是否选择预览图
     */
    public boolean isEnableSelectedPreview;

    /**
     * 是否显示图片旋转角度
     */
    public boolean isEnableRotate;

    /**
     * 判断是否开启单选时是否直接返回
     */
    public boolean isEnableSingleDirectReturn;

    /**
     * 是否启用直接返回
     */
    public boolean isEnableDirectReturn;

    /**
     * 自定义类型
     */
    public String imageSuffix, videoSuffix;
    /**
     * Default to image/jpeg and video/mp4, matching the .jpeg and .mp4 suffixes above.
     */
    public String imageMimeType, videoMimeType;

    /**
     * 保存相机位置
     */
    public String cameraDir;

    /**
     * 保存自定义相机输出路径
     */
    public String outputDir;

    /**
     * 保存裁剪路径
     */
    public String cropDir;

    /**
     * The three filter lists start empty rather than null, so callers can add to them without a
     * null check.
     */
    public List<String> includeMimeTypes;

    public List<String> excludeMimeTypes;

    public List<String> excludeFileNames;

    /**
     * Sandbox文件夹
     */
    public String sandboxDir;

    /**
     * 拍照/录制文件名
     */
    public String cameraFileName;

    /**
     * 应用缓存文件夹
     */
    public String appCacheDir;

    /**
     * 裁剪文件名称
     */
    public String cropFileName;

    /**
     * 默认存放路径
     */
    public String defaultPath;

    /**
     * 视频最大时间
     */
    public int maxVideoSecond;

    /**
     * 预览动画
     */
    public boolean isEnableZoom;

    /**
     * 是否显示全部+按钮
     */
    public boolean isEnableShowMore;

    /**
     * Enable automatic rotation
     */
    public boolean isEnableAutoRotate;

    /**
     * The size and duration limits all start at 0, while recordVideoSecond starts at 60.
     */
    public long minFileSize;
    public long maxFileSize;
    public long minVideoDuration;
    public long maxVideoDuration;
    public int recordVideoSecond;

    /**
     * 指定选择类型
     */
    public int selectType;

    /**
     * 列表动画
     */
    public boolean isEnableAnimation;

    /**
     * 长按编辑提示
     */
    public boolean isEnableEditTip;

    public boolean isEnableListOption;

    public boolean isEnableDisplayOption;

    /**
     * 判断是否开启用Android Q版本特性 兼容处理
     */
    public boolean isLegacyStorage;

    /**
     * 相册列表当前类型
     */
    public int mediaType;

    /**
     * 是否开启拍照音效
     */
    public boolean isEnableCameraSound;

    /**
     * 是否使用Bitmap模式裁剪
     */
    public boolean isEnableBitmapCrop;

    /**
     * Starts null and is set back to null by destroy.
     */
    public LocalMediaFolder currentFolder;

    /**
     * 当前选中的裁剪比例值
     */
    public int cropRatioIndex;

    /**
     * Replaced wholesale by addDataSource and emptied by destroy.
     */
    public final ArrayList<LocalMedia> dataSource = new ArrayList<>();

    /**
     * 自定义相册功能
     */
    public CustomAlbumEngine customAlbumEngine;

    /**
     * 是否开启加载更多
     */
    public boolean isEnableLoadMore;

    /**
     * 预览中快速选中
     */
    public boolean isEnableQuickPreview;

    /**
     * 左右滑动预览是否全屏
     */
    public boolean isEnableFullScreenDisplay;

    public boolean isEnableRecord;

    /**
     * 判断选择视频再预览界面直接预览还是返回
     */
    public boolean isEnablePlayVideo;


    /**
     * 图片gif检测
     */
    public boolean isEnableGifCheck;

    /**
     * 当前离开界面相册列表数据源
     */
    public final ArrayList<LocalMediaFolder> albumDataSource = new ArrayList<>();

    /**
     * 是否开启相册
     */
    public boolean isEnableAlbum;

    /**
     * 是否开始非音频模式选择  两种模式  需单独判断
     */
    public boolean isNotAudioMode;

    /**
     * 是否开启文件选择条件过滤
     */
    public boolean isEnableFilterSize;

    /**
     * 编辑功能
     */
    public MediaEditCallback mediaEditCallback;

    /**
     * The editing and sandbox engines start null and are set back to null by destroy.
     */
    public ImageEditEngine imageEditEngine;

    public VideoEditEngine videoEditEngine;

    public ImageSandboxEngine imageSandboxEngine;

    /**
     * 视频播放
     */
    public VideoPlayer videoPlayer;

    /**
     * 界面弹框功能
     */
    public DialogFactory dialogFactory;

    /**
     * 拦截功能
     */
    public ActivityInterceptor activityInterceptor;

    /**
     * 是否启用水印功能
     */
    public boolean isEnableWatermark;

    /**
     * Starts as an empty list.
     */
    public List<String> specifiedFormats;

    /**
     * 文件输出文件名
     */
    public String outputFileName;

    /**
     * 是否开启一次性全选当前页的功能
     */
    public boolean isEnableSelectAllPage;

    /**
     * 缩略图文件目录名称
     */
    public String thumbnailDir;

    public boolean isEnableCompressFile;

    public OnPreviewEventListener onPreviewEventListener;

    public boolean isEnableScroll;


    public boolean isEnableSmallPreview;
    public InterpolatorFactory interpolatorFactory;

    /**
     * 是否检测屏幕方向
     */
    public boolean isEnableOrientation;

    public boolean isEnableVideoRecord;

    /**
     * 是否允许预览音频
     */

    public boolean isEnablePreviewAudio;

    /**
     * This parameter is used to set whether or not to initialize the selected data of the selection box
     */
    public boolean isEnableInitialSelect;

    /**
     * Start the selection effect sound
     */
    public boolean isEnableSoundEffect; 

    /**
     * 图片相册列表是否过滤宽高
     */
    public boolean isEnableWidthHeight;

    /**
     * 全局相册过滤
     */
    public LocalMediaFilter localMediaFilter;

    public CropFileLoader cropFileLoader;

    /**
     * 滤镜监听器
     */
    public FilterEngine filterEngine;

    /**
     * Support multiple albums
     */
    public boolean isEnableMultiAlbum;

    /**
     *  Set whether to start album loading to callback the default result set
     */
    public boolean isEnableLoadMoreList;

    public MediaCheckListener mediaCheckListener;

    public ImageSpanEngine imageSpanEngine;

    /**
     * Enable search result
     */
    public boolean isEnableSearch;
    public PreviewFragmentProvider previewFragmentProvider;
    public BitmapWatermarkCallback bitmapWatermarkCallback;
    public PreviewLoader previewLoader;

    public LocalMediaLoader localMediaLoader;

    /**
     * Kept apart from selectResult; addSelectedPreviewResult replaces its contents rather than
     * merging.
     */
    public final ArrayList<LocalMedia> selectedPreviewResult = new ArrayList<>();

    public ActivityLauncher activityLauncher;

    /**
     * Every new instance starts from the values in initDefaultValue.
     */
    public SelectionConfig() {
        initDefaultValue();
    }

    private void initDefaultValue() {
        // Images are the default mode; isNotAudioMode further down is derived from this value.
        chooseMode = SelectMimeType.ofImage();
        isEnableCrop = false;
        gridSpanCount = 2;
        extraConfig = new ExtraConfig();
        // Up to 9 items, with no minimum.
        maxSelectNum = 9;
        minSelectNum = 0;
        compressMode = 1;
        pageSize = 0;
        videoQuality = 0;
        cropOutputType = 1;
        cameraPosition = -2;
        selectionOrientation = -1;
        orientation = 0;
        resultCode = 0;
        sortOrder = 0;
        cropWidth = 0;
        minFileSize = 0L;
        maxFileSize = 0L;
        minVideoDuration = 0L;
        maxVideoDuration = 0L;
        recordVideoSecond = 60;
        cropHeight = 0;
        // Defaults to 4 columns, separate from gridSpanCount's 2 set earlier.
        imageSpanCount = 4;
        isEnableCamera = false;
        isCheckOriginalImage = false;
        isEnablePreview = true;
        isEnableVideoCover = false;
        isEnablePreviewFullScreen = true;
        isEnableEdit = true;
        isEnableSelectAllPreview = true;
        isOriginalImage = false;
        isCompress = false;
        isEnableQuickSelect = true;
        isEnableTakePhoto = true;
        isEnableSelectedPreview = true;
        isEnableRotate = false;
        isEnableSingleDirectReturn = false;
        isEnableDirectReturn = false;
        imageSuffix = ".jpeg";
        videoSuffix = ".mp4";
        imageMimeType = "image/jpeg";
        videoMimeType = "video/mp4";
        cameraDir = "";
        outputDir = "";
        cropDir = "";
        includeMimeTypes = new ArrayList<>();
        excludeMimeTypes = new ArrayList<>();
        excludeFileNames = new ArrayList<>();
        sandboxDir = "";
        cameraFileName = "";
        appCacheDir = "";
        cropFileName = "";
        defaultPath = "";
        maxVideoSecond = 60;
        isEnableZoom = true;
        isEnableShowMore = false;
        isEnableAutoRotate = false;
        selectType = -1;
        isEnableAnimation = true;
        isEnableEditTip = true;
        isEnableListOption = true;
        isEnableDisplayOption = true;
        // Set to the negation of VersionUtils.isQ(), evaluated once at construction.
        isLegacyStorage = !VersionUtils.isQ();
        mediaType = SelectMimeType.ofAll();
        isEnableCameraSound = false;
        cropRatioIndex = -1;
        isEnableBitmapCrop = false;
        isEnableLoadMore = true;
        isEnableQuickPreview = false;
        isEnableFullScreenDisplay = false;
        isEnableRecord = false;
        isEnablePlayVideo = false;
        isEnableGifCheck = false;
        isEnableAlbum = true;
        // Computed once here from the default chooseMode; assigning chooseMode later does not
        // update this flag, so whoever changes the mode must keep the two in step.
        isNotAudioMode = chooseMode != SelectMimeType.ofAudio();
        isEnableFilterSize = false;
        isEnableWatermark = false;
        isEnableLoadMoreList = true;
        isEnableMultiAlbum = false;
        specifiedFormats = new ArrayList<>();
        outputFileName = "";
        isEnableSelectAllPage = true;
        thumbnailDir = "";
        isEnableCompressFile = false;
        isEnableScroll = false;
        isEnableOrientation = true;
        isEnableVideoRecord = false;
        isEnableSmallPreview = false;
        isEnablePreviewAudio = true;
        isEnableInitialSelect = false;
        isEnableSoundEffect = true;
        isEnableSearch = true;
        isEnableWidthHeight = false;
    }

    public void addDataSource(ArrayList<LocalMedia> result) {
        // A null list is ignored and the previous contents stay; otherwise the list is cleared and
        // refilled, replacing rather than merging.
        if (result == null) {
            return;
        }
        dataSource.clear();
        dataSource.addAll(result);
    }

    public void addSelectedPreviewResult(ArrayList<LocalMedia> selectedPreviewResult) {
        if (selectedPreviewResult == null) {
            return;
        }
        // this. is needed because the parameter shadows the field of the same name.
        this.selectedPreviewResult.clear();
        this.selectedPreviewResult.addAll(selectedPreviewResult);
    }

    public void addAlbumDataSource(List<LocalMediaFolder> folderList) {
        if (folderList == null) {
            return;
        }
        albumDataSource.clear();
        albumDataSource.addAll(folderList);
    }

    /**
     * Appends without clearing and has no null check, so a null argument throws
     * NullPointerException from ArrayList.addAll.
     */
    public void addAllSelectResult(ArrayList<LocalMedia> result) {
        selectResult.addAll(result);
    }

    /**
     * Synchronized on this instance but returns the live list itself, and the methods that change
     * the list do not take the same lock.
     */
    public synchronized ArrayList<LocalMedia> getSelectedResult() {
        return selectResult;
    }

    public void addSelectResult(LocalMedia media) {
        selectResult.add(media);
    }

    public int getSelectCount() {
        return selectResult.size();
    }

    public String getResultFirstMimeType() {
        // Returns the MIME type of the first selected item; with nothing selected it returns an
        // empty string instead of failing.
        return selectResult.size() > 0 ? selectResult.get(0).getMimeType() : "";
    }

    /**
     * Drops engine, listener and folder references and empties the four lists, then cancels work
     * on the picture IO pool and clears PendingTasks, CachedMedia and the LocalMedia pool.
     */
    public void destroy() {
        imageEngine = null;
        compressEngine = null;
        cropEngine = null;
        sandboxFileEngine = null;
        extendLoaderEngine = null;
        onCustomListener = null;
        externalPreviewListener = null;
        externalPreviewEngine = null;
        resultCallback = null;
        cameraOpener = null;
        customAlbumEngine = null;
        previewFragmentProvider = null;
        mediaEditCallback = null;
        imageEditEngine = null;
        videoEditEngine = null;
        imageSandboxEngine = null;
        localMediaFilter = null;
        filterEngine = null;
        cropFileLoader = null;
        mediaCheckListener = null;
        imageSpanEngine = null;
        onPreviewEventListener = null;
        bitmapWatermarkCallback = null;
        activityInterceptor = null;
        fragmentLifecycleListener = null;
        localMediaLoader = null;
        interpolatorFactory = null;
        activityLauncher = null;
        previewLoader = null;
        videoPlayer = null;
        dialogFactory = null;
        currentFolder = null;
        dataSource.clear();
        selectResult.clear();
        albumDataSource.clear();
        selectedPreviewResult.clear();
        // These calls are static, so their effect reaches beyond this one configuration.
        PictureThreadUtils.cancel(PictureThreadUtils.getIoPool());
        PendingTasks.clear();
        CachedMedia.clear();
        LocalMedia.destroyPool();
    }
}
