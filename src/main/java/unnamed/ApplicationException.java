/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package unnamed;

public final class ApplicationException extends RuntimeException {
    public ApplicationException(final String message) {
        super(message);
    }

    public ApplicationException(final String message, final Exception e) {
        super(message, e);
    }
}
