package unnamed;

/**
 * Media ids of the form "category/subcategory|trackId": the browsing path part.
 */
public class MediaIdHelper {

    private static final char LEAF_SEPARATOR = '|';
    private static final String CATEGORY_SEPARATOR = "/";

    /**
     * The categories of a media id (its part before '|', split at '/'); a plain track id gives
     * itself.
     */
    public static String[] getHierarchy(String mediaId) {
        if (mediaId == null) {
            return new String[0];
        }
        int leaf = mediaId.indexOf(LEAF_SEPARATOR);
        String path = leaf >= 0 ? mediaId.substring(0, leaf) : mediaId;
        return path.split(CATEGORY_SEPARATOR);
    }
}
