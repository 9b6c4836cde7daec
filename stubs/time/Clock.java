package time;

/** Stand-in for the transport library's clock. */
public final class Clock {
}
