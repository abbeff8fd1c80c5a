/*
 * Single shared function that returns the value held by any ValueWrapper.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object ValueExtractorFunction : Lambda<Any?>(1), Function1<ValueWrapper<*>, Any?> {
    override fun invoke(it: ValueWrapper<*>): Any? = it.value
}
