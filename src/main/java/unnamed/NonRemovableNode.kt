/*
 * Node base class whose final n override returns false for every subclass.
 */
package unnamed

open class NonRemovableNode : kotlinx.coroutines.internal.a() {
    final override fun n() = false
}
