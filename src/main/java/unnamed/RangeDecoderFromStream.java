package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.tukaani.xz.CorruptedInputException;

public final class RangeDecoderFromStream extends RangeDecoderBase {

    private final DataInputStream input;

    public RangeDecoderFromStream(InputStream inputStream) throws IOException {
        input = new DataInputStream(inputStream);

        // The first byte must be zero.
        if (input.readUnsignedByte() != 0)
            throw new CorruptedInputException();

        // The four bytes after the zero byte form the initial code.
        code = input.readInt();
        // All bits set: the full unsigned 32-bit range.
        range = -1;
    }

    public boolean isFinished() {
        return code == 0;
    }

    @Override
    public void normalize() throws IOException {
        // refill one byte once the top byte of the range is empty
        if ((range >>> 24) == 0) {
            code = (code << 8) | input.readUnsignedByte();
            range <<= 8;
        }
    }
}
