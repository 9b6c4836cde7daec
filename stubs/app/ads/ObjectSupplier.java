package app.ads;

/** Stand-in for the ads SDK's factory of one object. */
public interface ObjectSupplier {
    Object create();
}
