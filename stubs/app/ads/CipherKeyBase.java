package app.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/** Stand-in for the ads SDK's stream-cipher key: builds its cipher from the key through newInstance. */
public abstract class CipherKeyBase {
    public final CipherInstance cipher;

    protected CipherKeyBase(byte[] key) throws GeneralSecurityException {
        cipher = newInstance(1, key);
    }

    public abstract CipherInstance newInstance(int counter, byte[] key) throws InvalidKeyException;
}
