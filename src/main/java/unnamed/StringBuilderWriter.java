package unnamed;

import java.io.Writer;

/**
 * Collects written text in a pooled buffer; close and flush do nothing, so the writer stays usable
 * after close.
 */
public final class StringBuilderWriter extends Writer {

    private final SegmentedTextBuffer buffer;

    /**
     * Creates a writer that collects its text in a buffer backed by the given pool.
     *
     * @param builder the buffer pool to use.
     */
    public StringBuilderWriter(final BufferPool builder) {
        buffer = new SegmentedTextBuffer(builder);
    }

    @Override
    public void close() {
    }

    /**
     * Returns the text written so far and releases the buffers.
     * @return the contents as a {@code String}.
     */
    public String getAndClear() {
        // Reads the text before releasing the buffers, because releasing first would lose what was
        // written.
        final String str = buffer.contentsAsString();
        buffer.releaseBuffers();
        return str;
    }

    @Override
    public void write(final char[] cbuf) {
        buffer.append(cbuf, 0, cbuf.length);
    }

    @Override
    public void write(final char[] cbuf, final int off, final int len) {
        buffer.append(cbuf, off, len);
    }

    @Override
    public void write(final int c) {
        // The cast keeps only the low 16 bits, so 0x1F600 is stored as 0xF600.
        buffer.append((char) c);
    }

    @Override
    public Writer append(final char c) {
        write(c);
        return this;
    }

    @Override
    public void write(final String str) {
        buffer.append(str, 0, str.length());
    }

    @Override
    public Writer append(final CharSequence csq) {
        // A null csq throws NullPointerException here.
        final String s = csq.toString();
        buffer.append(s, 0, s.length());
        return this;
    }

    @Override
    public void write(final String str, final int offset, final int length) {
        buffer.append(str, offset, length);
    }

    @Override
    public Writer append(final CharSequence csq, final int start, final int end) {
        final String s = csq.subSequence(start, end).toString();
        buffer.append(s, 0, s.length());
        return this;
    }

    /**
     * Nothing to flush.
     */
    @Override
    public void flush() {
    }
}
