package app.ads;

import java.security.InvalidKeyException;

/** Stand-in for the ads SDK's stream cipher: a 32-byte key. */
public final class StreamCipherInstance extends CipherInstance {
    public final byte[] key;

    public StreamCipherInstance(int counter, byte[] key) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("key must be 32 bytes");
        }
        this.key = key.clone();
    }
}
