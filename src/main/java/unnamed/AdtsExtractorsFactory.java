package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import java.util.Map;

/**
 * {@link ExtractorsFactory} that creates {@link AdtsExtractor} instances.
 */
public final class AdtsExtractorsFactory implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        // Returns exactly what AdtsExtractor.FACTORY.createExtractors() supplies; no other extractor types are added
        // here.
        return AdtsExtractor.FACTORY.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and header overload defers to the shared default, passing this factory.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

}
