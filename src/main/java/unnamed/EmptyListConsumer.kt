/*
 * A function that receives a list and does nothing with it.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

object EmptyListConsumer : Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) {}
}
