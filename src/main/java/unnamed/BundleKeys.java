package unnamed;

/**
 * Keys for bundles, intent extras, preferences and bus tips, shared by the screens.
 */
public class BundleKeys {
    public static final String UUID = "uuid";
    public static final String ITEM_ID = "itemId";
    public static final String TITLE = "title";
    // The router puts the entity under URL_INFO and the web page reads it under URL_INFO_ENTITY.
    public static final String URL_INFO = "urlInfo";
    public static final String URL_INFO_ENTITY = URL_INFO;
    public static final String CHANNEL_ADJUST = "channelAdjust";
    public static final String CHANNEL_CHANGED = "channelChanged";
    public static final String CHANNEL_SELECTED = "channelSelected";
    // The channel page posts the edit and the chosen tab under CHANNEL_*; the home tab listens
    // for the same tips under these names.
    public static final String COLUMN_CHANGED = CHANNEL_CHANGED;
    public static final String INDEX_TIP = CHANNEL_SELECTED;
    public static final String SWITCH_TAB = CHANNEL_SELECTED;
    public static final String inviteShareUrl = "https://m.newsapp.example/app/invite/index.html?inviteCode=";
}
