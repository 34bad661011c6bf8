// Stand-in for the Tencent LiteAV UGC SDK's base (closed SDK, no registry serves it). The SDK's
// features need a licence; the stand-in holds none, so the licence check always answers
// unlicensed, whatever licence was set.
package com.tencent.ugc;

import android.content.Context;

public class TXUGCBase {
    public static final int LICENCE_OK = 0;
    public static final int LICENCE_UNLICENSED = -1;

    private static final TXUGCBase instance = new TXUGCBase();

    public static TXUGCBase getInstance() {
        return instance;
    }

    public void setLicence(Context context, String url, String key) {
    }

    /** The licence state: always LICENCE_UNLICENSED. */
    public int checkLicence(Context context) {
        return LICENCE_UNLICENSED;
    }

    /** The licence details: none. */
    public String getLicenceInfo(Context context) {
        return "";
    }
}
