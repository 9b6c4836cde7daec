package app.ads;

/** Stand-in for the ads SDK's cipher instance built from a key. */
public abstract class CipherInstance {
}
