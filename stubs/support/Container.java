package support;

/** Stand-in for the ads component's support container. */
public final class Container {
}
