/*
 * ExoPlayer extractor factory offering only an AMR extractor. Each createExtractors() call returns
 * a fresh single-element array, and the Uri/headers overload defers to the interface default,
 * which delegates to the no-argument form.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;

import java.util.List;
import java.util.Map;

public final class DefaultAmrExtractorsFactory implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[] {new AmrExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }


}
