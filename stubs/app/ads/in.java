package app.ads;

/** Stand-in for the ads SDK's signals request; the connection answers with it. */
public final class in {
}
