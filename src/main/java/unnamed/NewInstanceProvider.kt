/*
 * Zero-argument function that builds a new owner.Component() on every invoke, so no instance is
 * shared between calls.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NewInstanceProvider(private val owner: ComponentHost) : Function0<Any?>, Lambda<Any?>(0) {
    override fun invoke(): Any? {
        return owner.Component()
    }
}
