package app.ads;

/** Stand-in for the ads SDK's media byte buffer. */
public final class ParsableBuffer {
    public byte[] data;
    public int limit;

    public void reset(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
    }
}
