/*
 * Property delegate that rejects every write with IllegalStateException once readOnly.isLocked is
 * true; until then beforeChange returns true and each new value is stored.
 */
package unnamed

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Throws IllegalStateException when modified forbidden
 */
class ReadOnlyCheckObservable(
    val owner: Any?,
    initialValue: Any?,
    val readOnly: DescriptorRendererOptions
) : ObservableProperty<Any?>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        if (readOnly.isLocked) {
            throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
        }
        return true
    }
}
