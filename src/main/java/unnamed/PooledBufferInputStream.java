/*
 * Input stream that first serves the bytes left in a pooled buffer, from position up to end, and
 * then reads from the wrapped stream. As soon as the buffer is used up or skipped past, or the
 * stream is closed, the buffer is handed back to the IOContext and the field is set to null; from
 * then on every method forwards to the wrapped stream. mark, reset and markSupported act only once
 * the buffer is gone, so a mark never spans the buffered bytes.
 */
package unnamed;

import com.fasterxml.jackson.core.io.IOContext;

import java.io.IOException;
import java.io.InputStream;

public final class PooledBufferInputStream extends InputStream {

    private final IOContext pool;
    private final InputStream stream;
    private       byte[]      buffer;
    private       int         position;
    private final int         end;

    public PooledBufferInputStream(IOContext pool, InputStream stream, byte[] buffer, int position, int end) {
        this.pool = pool;
        this.stream = stream;
        this.buffer = buffer;
        this.position = position;
        this.end = end;
    }

    /**
     * Nulling the field before releasing it means the buffer is returned only once, even though
     * several paths call this method.
     */
    private void _free() {
        byte[] buffer = this.buffer;
        if (buffer != null) {
            this.buffer = null;

            IOContext pool = this.pool;
            if (pool != null) {
                pool.releaseReadIOBuffer(buffer);
            }
        }
    }

    @Override
    public int available() throws IOException {
        if (this.buffer != null) {
            // Reports only the buffered bytes, not what the wrapped stream could add.
            return end - position;
        } else {
            return stream.available();
        }
    }

    @Override
    public void close() throws IOException {
        _free();
        stream.close();
    }

    @Override
    public synchronized void mark(int readlimit) {
        if (this.buffer == null) {
            stream.mark(readlimit);
        }
    }

    @Override
    public boolean markSupported() {
        return this.buffer == null && stream.markSupported();
    }

    @Override
    public synchronized void reset() throws IOException {
        if (this.buffer == null) {
            stream.reset();
        }
    }

    @Override
    public int read() throws IOException {
        byte[] buffer = this.buffer;
        if (buffer != null) {
            final int nextPosition = position++;
            final int result = buffer[nextPosition] & 0xFF;
            if (position >= end) {
                _free();
            }
            return result;
        } else {
            return stream.read();
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = 0L;

        if (this.buffer != null) {
            final long available = end - position;

            // The strict comparison keeps the buffer only while bytes remain after the skip. For
            // example, with position 10 and end 16, skip(10) releases the buffer, counts 6 bytes
            // and asks the wrapped stream to skip the other 4.
            if (available > byteCount) {
                position += (int) byteCount;
                return byteCount;
            }

            _free();

            skipped += available;
            byteCount -= available;
        }

        skipped += byteCount > 0 ? stream.skip(byteCount) : 0;

        return skipped;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        byte[] readBuffer = this.buffer;
        if (readBuffer != null) {
            final int available = end - position;

            // A read served from the buffer never touches the wrapped stream, so it can return
            // fewer bytes than requested even when the stream has more.
            if (byteCount > available) {
                byteCount = available;
            }

            System.arraycopy(readBuffer, position, buffer, byteOffset, byteCount);

            position += byteCount;

            if (position >= end) {
                _free();
            }

            return byteCount;
        }
        return stream.read(buffer, byteOffset, byteCount);
    }
}
