package app.ads;

/** Stand-in for the ads SDK's shared constant buffers. */
public final class SharedBuffers {
    public static final byte[] defaultBytes = new byte[0];
}
