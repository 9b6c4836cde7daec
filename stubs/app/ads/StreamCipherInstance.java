package app.ads;

import java.security.InvalidKeyException;

/** Stand-in for the ads SDK's stream cipher: a 32-byte key and its initial block counter. */
public final class StreamCipherInstance extends CipherInstance {
    public final int counter;
    public final byte[] key;

    public StreamCipherInstance(int counter, byte[] key) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("key must be 32 bytes");
        }
        this.counter = counter;
        this.key = key.clone();
    }
}
