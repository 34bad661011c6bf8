/*
 * Supplies ExoPlayer with extractors for Ogg media only, taken from OggExtractor.FACTORY.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.util.Map;

/**
 * Factory for the Ogg extractor.
 */
public final class OggExtractorsFactory implements ExtractorsFactory {


    @Override
    public final Extractor[] createExtractors() {
        return OggExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The interface default ignores the URI and header map and returns the no-argument
        // overload's array.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
