/*
 * Supplies default view-model creation extras, which are the shared empty instance unless
 * overridden.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DefaultViewModelCreationExtrasOwner {
    @NonNull
    default ViewModelExtras getDefaultViewModelCreationExtras() {
        return ViewModelExtras.Empty.INSTANCE;
    }
}
