package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.util.List;
import java.util.Map;

public final class FlvExtractorsFactory implements ExtractorsFactory {

  @Override
  public Extractor[] createExtractors() {
    // FlvExtractor.FACTORY.createExtractors() supplies the extractors directly; nothing in this overload depends on a URI
    // or headers.
    return FlvExtractor.FACTORY.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    // The URI and response headers are not read here; AmrExtractorsUtil gets them along with this
    // factory.
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }
}
