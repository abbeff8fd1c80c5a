/*
 * Service error that can be created with or without a message, and declares a nested enum of
 * failure kinds.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ServiceException extends BaseServiceException {

    public enum ErrorCode {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    public ServiceException() {
    }

    public ServiceException(@NonNull String message) {
        super(message);
    }
}
