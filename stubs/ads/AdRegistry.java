package ads;

/** Stand-in for the ads component's registry. */
public final class AdRegistry {
}
