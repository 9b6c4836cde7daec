package ads;

/** Stand-in for the ads request's app data. */
public final class AppData {
}
