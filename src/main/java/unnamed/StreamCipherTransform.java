/*
 * Transform that passes 4 to its base and wraps streams around a fresh CipherEngine built from the
 * shared options. The output side wraps a CipherOutputStream with true, and the input side wraps
 * an XzInputStream with false.
 */
package unnamed;

import java.io.InputStream;

public class StreamCipherTransform extends StreamTransform {
    public StreamCipherTransform() {
        super(4);
    }

    @Override
    public SinkStream getOutputStream(SinkStream sinkStream, ByteArrayStore byteArrayStore) {
        return new CipherOutputStream(sinkStream, new CipherEngine(true, this.options));
    }

    @Override
    public InputStream getInputStream(InputStream inputStream, ByteArrayStore byteArrayStore) {
        return new XzInputStream(inputStream, new CipherEngine(false, this.options));
    }
}
