/*
 * Implements SeekIndex with every method ending in throw null, which raises a
 * NullPointerException, so no call returns a position, range or value.
 */
package app.ads;

public final class NullSeekMap implements SeekIndex {
    @Override
    public final long getStartPosition() {
        throw null;
    }

    @Override
    public final SeekTargets seekPoints(long position) {
        throw null;
    }

    @Override
    public final long getEndPosition() {
        throw null;
    }

    @Override
    public final boolean hasPositions() {
        throw null;
    }

    @Override
    public final long mapPosition(long position) {
        throw null;
    }
}
