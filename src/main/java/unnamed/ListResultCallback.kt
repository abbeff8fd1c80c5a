/*
 * Adapts an ItemListener to a one-argument function by casting each argument to List<StatusEntry>.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListResultCallback(private val listCallback: ItemListener) : Lambda<Unit>(1), (Any) -> Unit {
    override fun invoke(value: Any) {
         listCallback .invoke( value as List<StatusEntry>)
    }
}
