package app.ads;

/** Stand-in for the ads SDK's event dispatcher. */
public class EventDispatcher {
}
