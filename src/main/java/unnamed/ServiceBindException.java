/*
 * Unchecked exception for a failed service binding; callers can pass a message, a cause, both, or
 * nothing at all to get the fixed default text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ServiceBindException extends RuntimeException
{
    public ServiceBindException(final String message, final int n) {
        super(message);
    }
    
    public ServiceBindException(final String message, final Throwable cause) {
        super(message, cause);
    }
    
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
    
    public ServiceBindException(final String s) {
        super(s);
        // Rejects a null message, but only after super has already received it.
        Intrinsics.checkNotNullParameter(s, "message");
    }
    
    public ServiceBindException(final Exception ex) {
        super((Throwable)ex);
    }
}
