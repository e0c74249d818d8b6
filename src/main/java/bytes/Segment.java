/*
 * One node of a buffer's doubly linked ring: data holds readable bytes from pos up to limit, and
 * writes are appended at limit. push links a segment right after this one and returns it, so next
 * must already be set, as it is in a one-node ring.
 */
package bytes;

// A run of bytes data[pos..limit) in a buffer's circular list of segments.
final class Segment {
    static final int SIZE = 8192;

    final byte[] data;
    int pos;
    int limit;
    // Another buffer or byte string may read data, so it must not be written to.
    boolean shared;
    // This segment's buffer allocated data and may append to it.
    boolean owner;
    Segment next;
    Segment prev;

    Segment() {
        this(new byte[SIZE], 0, 0, false, true);
    }

    Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    Segment push(Segment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
