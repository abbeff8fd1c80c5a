/*
 * Abstract queue node contract: subclasses supply removal, detaching and the stored value.
 */
package unnamed

internal abstract class CoroutineQueueNode : kotlinx.coroutines.internal.a() {
    abstract fun remove()

    abstract fun detach()

    abstract fun getValue(): Any?
}
