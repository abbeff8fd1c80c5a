/*
 * Saved-state provider that merges earlier restored state with each named state's saver output
 * into one Bundle.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry

internal class ViewModelSavedState(
    private val savedStateRegistry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelStoreOwner,
) : SavedStateRegistry.SavedStateProvider {
    private var restoredState: Bundle? = null
    private var restored = false

    /**
     * Created lazily, so the owner's store is only reached on first access.
     */
    private val storeHolder: Lazy<ObservableCache> = lazy {
        SavedStateHelper.createStoreHolder(viewModelStoreOwner)
    }

    override fun saveState(): Bundle {
        return Bundle().apply {
            // Restored entries are copied first, so a named state with the same key overwrites
            // them.
            restoredState?.let {
                putAll(it)
            }
            storeHolder.value.namedStates.forEach { entry ->
                val key = entry.key
                val state = entry.value.stateSaver.saveState()

                // Savers that return Bundle.EMPTY itself are skipped, because the comparison is by
                // reference.
                if (state != Bundle.EMPTY) {
                    putBundle(key, state)
                }
            }

            restored = false
        }
    }

}
