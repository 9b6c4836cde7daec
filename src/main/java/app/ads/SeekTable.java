/*
 * Maps a time to an offset using parallel arrays of entry times and offsets. It also reports a
 * total duration equal to the last entry's time plus its delta. Lookups use a floor binary search
 * over times, so times must be sorted ascending.
 */
package app.ads;

public final class SeekTable implements OffsetSource {
    public final long[] offsets;
    public final long[] times;
    public final long[] timeDeltas;
    public final long totalDuration;

    public SeekTable(int[] sizes, long[] offsets, long[] times, long[] timeDeltas) {
        this.offsets = offsets;
        this.times = times;
        this.timeDeltas = timeDeltas;
        int frameCount = sizes.length;
        if (frameCount > 0) {
            // Only sizes.length is read, so times and timeDeltas must be at least that long; e.g.
            // last time 900 with delta 100 gives 1000.
            totalDuration = times[frameCount - 1] + timeDeltas[frameCount - 1];
        } else {
            // With no entries the duration is zero.
            totalDuration = 0;
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getTotalDuration() {
        return totalDuration;
    }

    @Override
    public long valueAt(long time) {
        // Look up the last entry at or before the given time.
        int index = SearchUtils.binarySearchFloor(times, time, true);
        return offsets[index];
    }
}
