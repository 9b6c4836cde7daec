package app.ads;

/** Stand-in for the ads SDK's dependency provider. */
public interface InstanceProvider {
    Object get();
}
