package app.ads;

/** Stand-in for the ads SDK's media seek index. */
public interface SeekIndex {
    long getStartPosition();

    SeekTargets seekPoints(long position);

    long getEndPosition();

    boolean hasPositions();

    long mapPosition(long position);
}
