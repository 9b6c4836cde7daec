package app.ads;

/** Stand-in for the ads SDK's request manager. */
public class RequestManager {
}
