package app.ads;

/** Stand-in for the ads SDK's remote-service connection listener. */
public interface ConnectionListener {
}
