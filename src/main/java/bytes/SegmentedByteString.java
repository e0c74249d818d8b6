/*
 * Presents the first byteCount bytes of a Buffer's segment chain as one immutable byte string
 * without copying them. It keeps a reference to each segment's data array plus a directory of
 * where each segment's bytes end in the string and where they start in the array. Lookups
 * binary-search that directory for the segment holding a position and then index into its array.
 * Building it marks each source segment shared. Most text and transform operations copy everything
 * into a flat ByteString through toByteString and delegate to it, and serialization writes that
 * flat form too.
 */
package bytes;

import java.util.Arrays;

final class SegmentedByteString extends ByteString {
    /**
     * One data array per covered segment, in chain order; the arrays may hold bytes outside this
     * string's range, so reads must go through the directory.
     */
    final transient byte[][] segments;
    // First half: cumulative end offsets of each segment; second half: start position inside each segment's data.
    final transient int[] directories;

    /**
     * Makes two passes over the chain: the first counts how many segments cover byteCount, and the
     * second fills segments and directories. An empty segment is treated as a broken chain and
     * raises an AssertionError.
     */
    SegmentedByteString(Buffer buffer, int byteCount) {
        super(null);
        // Requires the range 0..byteCount to lie within the buffer's current size.
        Util.checkOffsetAndCount(buffer.size, 0L, byteCount);

        int offset = 0;
        int segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            if (s.limit == s.pos) {
                throw new AssertionError("s.limit == s.pos"); // Empty segment.
            }
            offset += (s.limit - s.pos);
            segmentCount++;
        }

        segments = new byte[segmentCount][];
        directories = new int[segmentCount * 2];
        offset = 0;
        segmentCount = 0;
        for (Segment s = buffer.head; offset < byteCount; s = s.next) {
            segments[segmentCount] = s.data;
            offset += (s.limit - s.pos);
            // The last segment may hold more bytes than were requested, so its end is clamped. For
            // example, two 8-byte segments with byteCount 10 give the ends 8 and 10.
            if (offset > byteCount) {
                offset = byteCount;
            }
            directories[segmentCount] = offset;
            // The second half of directories is indexed by segment number plus segments.length and
            // records where that segment's bytes begin in its array.
            directories[segments.length + segmentCount] = s.pos;
            s.shared = true;
            segmentCount++;
        }
    }

    private ByteString toByteString() {
        return new ByteString(toByteArray());
    }

    /**
     * Java serialization writes a flat ByteString in place of this object, because the segment
     * fields are transient.
     */
    private Object writeReplace() {
        return toByteString();
    }

    /**
     * Searches only the first half, the cumulative ends, for pos + 1, because a position belongs
     * to the first segment whose end exceeds it. With ends 8 and 10, pos 7 searches for 8 and
     * finds index 0. Pos 8 searches for 9, misses, and the insertion point ~i gives 1.
     */
    private int segmentIndex(int pos) {
        int i = Arrays.binarySearch(directories, 0, segments.length, pos + 1);
        return i >= 0 ? i : ~i;
    }

    @Override
    public String utf8() {
        return toByteString().utf8();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (o instanceof ByteString) {
            ByteString that = (ByteString) o;
            return that.size() == size() && rangeEquals(0, that, 0, size());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The result is cached in hash. A computed hash of 0 cannot be told apart from "not yet
        // computed", so it is recomputed on every call.
        int result = this.hash;
        if (result != 0) { return result; }

        result = 1;
        int s = 0;
        for (int i = 0, segmentsLength = segments.length; i < segmentsLength; i++) {
            byte[] segment = segments[i];
            int pos = directories[segmentsLength + i];
            int limit = directories[i];
            // s holds the previous segment's end, so limit - s is this segment's length. Each byte
            // is folded in as 31 * result + b, starting from 1.
            for (int j = pos, segmentLimit = pos + (limit - s);  j < segmentLimit; j++) {
                result = 31 * result + segment[j];
            }
            s = limit;
        }

        this.hash = result;
        return result;
    }

    @Override
    public byte getByte(int pos) {
        // The size is the last cumulative end; pos must lie below it.
        Util.checkOffsetAndCount(directories[segments.length - 1], pos, 1);
        int segment = segmentIndex(pos);
        int segmentOffset = segment == 0 ? 0 : directories[segment - 1];
        int segmentPos = directories[segments.length + segment];
        // The position's offset inside its segment plus the segment's start in the array gives the
        // array index.
        return segments[segment][(pos - segmentOffset) + segmentPos];
    }

    @Override
    public String base64() {
        return toByteString().base64();
    }

    @Override
    public boolean rangeEquals(int offset, ByteString other, int otherOffset, int byteCount) {
        // Only this string's bounds are checked here; the other string's bounds are checked by its
        // own arrayRangeEquals.
        if (offset < 0 || offset > size() - byteCount) { return false; }
        int s = segmentIndex(offset);

        while (byteCount > 0) {
            int segmentOffset = s == 0 ? 0 : directories[s - 1];
            // Each step compares the rest of the current segment from offset, capped at byteCount;
            // the expression reduces to directories[s] - offset. Later steps start at the next
            // segment's first byte.
            int segmentSize = Math.min(byteCount, segmentOffset + (directories[s] - segmentOffset) - offset);
            int segmentPos = directories[segments.length + s];
            if (!other.arrayRangeEquals(otherOffset, segments[s], segmentPos + (offset - segmentOffset), segmentSize)) {
                return false;
            }

            offset += segmentSize;
            otherOffset += segmentSize;
            byteCount -= segmentSize;
            s++;
        }

        return true;
    }

    @Override
    public boolean arrayRangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Both ranges must lie inside their arrays, or the result is false rather than an
        // exception.
        if (offset < 0 || offset > size() - byteCount ||
            otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }

        int s = segmentIndex(offset);
        while (byteCount > 0) {
            int segmentOffset = s == 0 ? 0 : directories[s - 1];
            int segmentSize = Math.min(byteCount, segmentOffset + (directories[s] - segmentOffset) - offset);
            int segmentPos = directories[segments.length + s];
            if (!Util.arrayEquals(segments[s], segmentPos + (offset - segmentOffset), other, otherOffset, segmentSize)) {
                return false;
            }

            offset += segmentSize;
            otherOffset += segmentSize;
            byteCount -= segmentSize;
            s++;
        }

        return true;
    }

    @Override
    public ByteString toAsciiLowercase() {
        return toByteString().toAsciiLowercase();
    }

    @Override
    public ByteString toAsciiUppercase() {
        return toByteString().toAsciiUppercase();
    }

    @Override
    public int size() {
        return directories[segments.length - 1];
    }

    @Override
    public String toString() {
        return toByteString().toString();
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return toByteString().substring(beginIndex, endIndex);
    }

    @Override
    public ByteString reversed() {
        return toByteString().reversed();
    }

    @Override
    public byte[] toByteArray() {
        // Copies each segment's slice in order, and segmentOffset tracks where the next slice is
        // written.
        byte[] result = new byte[directories[segments.length - 1]];
        int segmentOffset = 0;
        for (int i = 0, segmentsLength = segments.length; i < segmentsLength; i++) {
            int segmentPos = directories[segmentsLength + i];
            int nextSegmentOffset = directories[i];
            System.arraycopy(segments[i], segmentPos, result, segmentOffset, nextSegmentOffset - segmentOffset);
            segmentOffset = nextSegmentOffset;
        }
        return result;
    }

    @Override
    public String hex() {
        return toByteString().hex();
    }

    @Override
    void write(Buffer buffer) {
        int s = 0;
        for (int i = 0, segmentsLength = segments.length; i < segmentsLength; i++) {
            int pos = directories[segmentsLength + i];
            int limit = directories[i];
            Segment segment = new Segment(segments[i], pos, pos + (limit - s), true, false);
            if (buffer.head == null) {
                buffer.head = segment.next = segment.prev = segment;
            } else {
                buffer.head.prev.push(segment);
            }
            s = limit;
        }
        buffer.size += s;
    }
}
