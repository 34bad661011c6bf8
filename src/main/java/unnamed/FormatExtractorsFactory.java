/*
 * Acts as an ExtoPlayer ExtractorsFactory built around a single Format: the no-argument form hands
 * that format to DefaultMediaSourceFactory.a, and the URI form delegates to AmrExtractorsUtil with
 * this factory, the URI and the response headers.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.util.Map;

public final class FormatExtractorsFactory implements ExtractorsFactory 
{
    public final Format format;
    
    public FormatExtractorsFactory(final Format format) {
        this.format = format;
    }
    
    @Override
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.a(this.format);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory so the helper can reach its format field or call createExtractors().
        return AmrExtractorsUtil.createExtractors(this, uri, map);
    }
}
