/*
 * Checked exception whose only constructor wraps an underlying cause.
 */
package app.ads;

public final class AssemblyException extends Exception {
    public AssemblyException(Throwable cause) {
        super(cause);
    }
}
