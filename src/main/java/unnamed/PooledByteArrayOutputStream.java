/*
 * ByteArrayOutputStream that borrows its internal buffer from a ByteArrayPool and gives it back;
 * before each write it grows by swapping in a larger pool buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool bufferPool;

    public PooledByteArrayOutputStream(ByteArrayPool bufferPool, int initialSize) {
        this.bufferPool = bufferPool;
        // Every stream starts with at least 256 bytes, even when a smaller or negative size is
        // asked for.
        buf = bufferPool.getBuf(Math.max(initialSize, 256));
    }

    public final void ensureCapacity(int n) {
        int newCount = n + count;
        if (newCount <= buf.length)
            return;

        // Asking for double the needed size limits reallocation: with count 300 and a 512-byte
        // buffer, writing 300 more needs 600, so 1200 bytes are requested and the old buffer goes
        // back to the pool.
        byte[] newBuf = bufferPool.getBuf(2 * newCount);
        System.arraycopy(buf, 0, newBuf, 0, count);
        bufferPool.returnBuf(buf);
        buf = newBuf;
    }

    @Override
    public void close() throws IOException {
        // Hand buffer back on close.
        bufferPool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        bufferPool.returnBuf(buf);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
