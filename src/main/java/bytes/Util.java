/*
 * Bounds checks and raw array comparison for the byte classes.
 */
package bytes;

// Range checks and array comparison shared by the byte classes.
final class Util {
    private Util() {
    }

    static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // Testing size - offset < byteCount avoids overflow in offset + byteCount; size 10, offset
        // 4 and byteCount 7 throw, since 6 < 7.
        if (offset < 0 || byteCount < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                "size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    static boolean arrayEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[aOffset + i] != b[bOffset + i]) { return false; }
        }
        return true;
    }
}
