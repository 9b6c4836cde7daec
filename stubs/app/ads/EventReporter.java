package app.ads;

/** Stand-in for the ads SDK's event reporter, handed in by the caller. */
public interface EventReporter {
}
