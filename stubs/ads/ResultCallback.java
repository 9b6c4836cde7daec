package ads;

/** Stand-in for the ads SDK's result callback, given by its caller. */
public interface ResultCallback {
    void finish();
}
