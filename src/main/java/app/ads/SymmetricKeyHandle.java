/*
 * Passes the key bytes to CipherKeyBase, and for each requested instance returns a
 * StreamCipherInstance built from the given counter and key.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class SymmetricKeyHandle extends CipherKeyBase {
    @Override
    public final CipherInstance newInstance(int counter, byte[] key) throws InvalidKeyException {
        return new StreamCipherInstance(counter, key);
    }

    public SymmetricKeyHandle(byte[] key) throws GeneralSecurityException {
        super(key);
    }
}
