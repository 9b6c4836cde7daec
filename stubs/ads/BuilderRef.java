package ads;

/** Stand-in for the ads component's reference to the builder that made it. */
public interface BuilderRef {
}
