/*
 * Holds written bytes in a ring of Segment objects reached through head, whose prev is the tail.
 * write copies each array into the tail while it has room and keeps size as the total written, and
 * snapshot checks the requested count against size first.
 */
package bytes;

// A growable sequence of bytes kept in a circular list of segments.
public class Buffer {
    Segment head;
    long size;

    public void write(byte[] source) {
        int offset = 0;
        while (offset < source.length) {
            Segment tail;
            if (head == null) {
                tail = head = new Segment();
                head.next = head.prev = head;
            } else {
                tail = head.prev;
                // A new segment is linked after the tail when the tail is full, was not allocated
                // here, or is marked shared.
                if (!tail.owner || tail.shared || tail.limit == tail.data.length) {
                    tail = tail.push(new Segment());
                }
            }
            // n is capped by both the bytes left and the tail's free room: 5000 bytes left with
            // limit 5000 copies 3192 now and the rest into a new segment.
            int n = Math.min(source.length - offset, tail.data.length - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, n);
            tail.limit += n;
            offset += n;
        }
        size += source.length;
    }

    public void write(ByteString byteString) {
        byteString.write(this);
    }

    public ByteString snapshot(int byteCount) {
        Util.checkOffsetAndCount(size, 0L, byteCount);
        if (byteCount == 0) { return new ByteString(new byte[0]); }
        return new SegmentedByteString(this, byteCount);
    }
}
