/*
 * Wraps an input stream so that closing the wrapper leaves the underlying stream open, while reads
 * still pass through FilterInputStream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 不会关闭流的输入流
 */
public class NonClosingInputStream extends FilterInputStream {
     public NonClosingInputStream(InputStream is) {
        super(is);
    }

    @Override
    public void close() throws IOException {
        // Do not close the stream
    }
}
