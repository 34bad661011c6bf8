/*
 * Adds a tree digest string to DigestBase, passing the upload flag to the superclass and returning
 * the string unchanged.
 */
package unnamed;

public class TreeDigestInfo extends DigestBase {
    private final String treeDigest;

    public TreeDigestInfo(boolean upload, String treeDigest) {
        super(upload);
        this.treeDigest = treeDigest;
    }

    public String getTreeDigest() {
        return treeDigest;
    }
}
