/*
 * An unchecked exception for failed initialization. It carries a message, a cause, or a security
 * exception with a fixed message.
 */
package app.startup;

import java.security.GeneralSecurityException;

/**
 * Thrown when a component could not be initialized.
 */
public final class InitializationException extends RuntimeException {
    public InitializationException(String message) {
        super(message);
    }

    public InitializationException(Throwable throwable) {
        super(throwable);
    }

    /**
     * This overload ignores the caller's context and always uses the fixed message, keeping the
     * security exception as the cause.
     */
    public InitializationException(GeneralSecurityException ex) {
        super("Creating a LegacyProtoKey failed", ex);
    }
}
