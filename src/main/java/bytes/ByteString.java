/*
 * Wraps one byte array as an immutable value with text encodings, ASCII case changes, slicing and
 * range comparison. Public entry points copy the caller's array, and every derived value is built
 * in a new array, so data is never written after construction. equals and rangeEquals call methods
 * on the other object rather than reading its data, which lets a subclass answer from its own
 * storage. hashCode is cached after the first call.
 */
package bytes;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

// An immutable sequence of bytes backed by one array.
public class ByteString implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    final byte[] data;
    transient int hash;

    /**
     * Keeps the array without copying, so package callers must not change it afterwards.
     */
    ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString of(byte... data) {
        return new ByteString(data.clone());
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public String hex() {
        char[] result = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The mask drops the sign bits of the shift: byte 0xAB (-85) shifted right by 4 is -6,
            // and masking gives 10, so the pair prints "ab".
            result[2 * i] = HEX_DIGITS[(data[i] >> 4) & 0xf];
            result[2 * i + 1] = HEX_DIGITS[data[i] & 0xf];
        }
        return new String(result);
    }

    public ByteString toAsciiLowercase() {
        return shiftCase('A', 'Z', 'a' - 'A');
    }

    public ByteString toAsciiUppercase() {
        return shiftCase('a', 'z', 'A' - 'a');
    }

    /**
     * Only bytes in from..to change, and negative bytes, such as those of multi-byte UTF-8
     * characters, never fall in that range. The array is copied on the first change, and this is
     * returned when nothing changes.
     */
    private ByteString shiftCase(char from, char to, int delta) {
        byte[] result = null;
        for (int i = 0; i < data.length; i++) {
            if (data[i] >= from && data[i] <= to) {
                if (result == null) { result = data.clone(); }
                result[i] = (byte) (data[i] + delta);
            }
        }
        return result == null ? this : new ByteString(result);
    }

    public ByteString substring(int beginIndex, int endIndex) {
        if (beginIndex < 0 || endIndex > data.length || endIndex < beginIndex) {
            throw new IllegalArgumentException(
                "begin=" + beginIndex + " end=" + endIndex + " size=" + data.length);
        }
        if (beginIndex == 0 && endIndex == data.length) { return this; }
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    public ByteString reversed() {
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = data[data.length - 1 - i];
        }
        return new ByteString(result);
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        return other.arrayRangeEquals(otherOffset, data, offset, byteCount);
    }

    public boolean arrayRangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Comparing offset with length minus byteCount keeps the sum offset + byteCount from
        // overflowing int.
        if (offset < 0 || offset > data.length - byteCount ||
            otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        return Util.arrayEquals(data, offset, other, otherOffset, byteCount);
    }

    void write(Buffer buffer) {
        buffer.write(data);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof ByteString) {
            ByteString that = (ByteString) o;
            return that.size() == data.length && that.arrayRangeEquals(0, data, 0, data.length);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, and hash is transient, so it is computed again after
        // deserialization.
        int result = hash;
        if (result == 0) {
            result = Arrays.hashCode(data);
            hash = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return data.length == 0 ? "[size=0]" : "[hex=" + hex() + "]";
    }
}
