package app.ads;

/** Stand-in for the ads SDK's session info. */
public class SessionInfo {
}
