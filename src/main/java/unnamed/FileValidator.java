/*
 * Decides whether a file passes a check against an item of type T under the given options.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileValidator<T> {
    boolean validate(@NonNull T t, @NonNull File file, @NonNull ValidationOptions validationOptions);
}
