package app.ads;

/** Stand-in for the ads SDK's request coordinator, handed in by the caller. */
public interface RequestCoordinator {
}
