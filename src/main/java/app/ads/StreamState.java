/*
 * Holds per-stream parsing state: end-of-stream and first-sample flags, a timestamp corrector, a
 * header buffer, and three times that start at Long.MIN_VALUE + 1. writeSilence resets the header
 * buffer with SharedBuffers.defaultBytes, marks the first sample as seen and moves the seek target
 * to position 0.
 */
package app.ads;

public final class StreamState {
    public boolean pendingDiscard;
    public boolean sawEndOfStream;
    public boolean sawFirstSample;
    public final TimestampCorrector timestampCorrector = new TimestampCorrector();
    public long lastFrameTime = -9223372036854775807L;
    public long largestDts = -9223372036854775807L;
    public long firstTimestamp = -9223372036854775807L;
    public final ParsableBuffer headerBuffer = new ParsableBuffer();

    public final void writeSilence(SeekTarget seekTarget) {
        this.headerBuffer.reset(0, SharedBuffers.defaultBytes);
        this.sawFirstSample = true;
        seekTarget.position = 0;
    }
}
