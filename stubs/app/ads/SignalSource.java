package app.ads;

/** Stand-in for the ads SDK's signal source: schedule yields a Bundle of its signals. */
public interface SignalSource {
    int getKind();

    AsyncResult schedule();
}
