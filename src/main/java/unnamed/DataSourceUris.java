package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class DataSourceUris {

    // Default resolution: the reported URI is returned unchanged.
    public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri sourceUri) {
        // The resolver argument is never consulted, so any resolver, null included, is accepted.
        return sourceUri;
    }
}
