package app.ads;

/** Stand-in for an ads SDK callback that is handed a listener to notify. */
public interface ag {
    void notifyListener(Object obj);
}
