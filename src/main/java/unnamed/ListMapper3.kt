/*
 * Converts each ScreenContent2 in a response list to its model, keeping the order.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object ListMapper3 : Lambda<Any>(1), (List<ScreenContent2>) -> Any {
    override fun invoke(response: List<ScreenContent2>): Any {
        return response.map { content -> content.toModel() }
    }
}
