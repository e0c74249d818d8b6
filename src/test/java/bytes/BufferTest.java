/*
 * Checks that a Buffer snapshot behaves like a plain ByteString of the same bytes. The data is 26
 * UTF-8 bytes repeated 800 times, 20800 in all, and filled writes it in 5000-byte chunks so that
 * writes cross segment ends, leaving segments of 8192, 8192 and 4416 bytes.
 */
package bytes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import org.junit.Test;

public class BufferTest {
    private final byte[] bytes = "Grüße, Segmented Bytes! ".repeat(800).getBytes(UTF_8);
    private final ByteString plain = ByteString.of(bytes);

    private Buffer filled() {
        Buffer buffer = new Buffer();
        for (int i = 0; i < bytes.length; i += 5000) {
            buffer.write(Arrays.copyOfRange(bytes, i, Math.min(bytes.length, i + 5000)));
        }
        return buffer;
    }

    @Test
    public void snapshotLooksLikeByteStringOfSameBytes() {
        ByteString snapshot = filled().snapshot(bytes.length);
        // Equality is checked both ways, since each side's equals asks the other object to do the
        // comparing.
        assertEquals(plain, snapshot);
        assertEquals(snapshot, plain);
        assertEquals(plain.hashCode(), snapshot.hashCode());
        assertEquals(plain.toString(), snapshot.toString());
        assertEquals(plain.hex(), snapshot.hex());
    }

    @Test
    public void derivedValuesMatchPlainByteString() {
        ByteString snapshot = filled().snapshot(bytes.length);
        // Index 8192 is the first byte of the second segment, so these reads and the substring
        // 8189..8195 straddle a segment boundary.
        int border = Segment.SIZE;
        assertEquals(bytes[border - 1], snapshot.getByte(border - 1));
        assertEquals(bytes[border], snapshot.getByte(border));
        assertEquals(plain.substring(border - 3, border + 3), snapshot.substring(border - 3, border + 3));
        assertEquals(plain.reversed(), snapshot.reversed());
        assertEquals(plain.base64(), snapshot.base64());
        assertEquals(plain.utf8(), snapshot.utf8());
        assertEquals(plain.toAsciiLowercase(), snapshot.toAsciiLowercase());
        assertEquals(plain.toAsciiUppercase(), snapshot.toAsciiUppercase());
    }

    @Test
    public void snapshotWrittenIntoAnotherBufferKeepsItsBytes() {
        Buffer buffer = filled();
        ByteString prefix = buffer.snapshot(bytes.length - 10);
        Buffer other = new Buffer();
        // This goes through the snapshot's own write method; appending three more bytes afterwards
        // must not change the copied prefix, and the source buffer must still hold all its bytes.
        other.write(prefix);
        other.write(new byte[] {1, 2, 3});
        assertEquals(prefix, other.snapshot(bytes.length - 10));
        assertEquals(plain, buffer.snapshot(bytes.length));
    }

    @Test
    public void outOfRangeOffsetsThrow() {
        ByteString snapshot = filled().snapshot(bytes.length);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> snapshot.getByte(-1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> snapshot.getByte(bytes.length));
        // 20801 exceeds size 20800, so checkOffsetAndCount throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> filled().snapshot(bytes.length + 1));
    }
}
