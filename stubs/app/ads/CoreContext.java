package app.ads;

/** Stand-in for the ads SDK's context object. */
public class CoreContext {
}
