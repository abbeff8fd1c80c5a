/*
 * Function1 over a list that ignores the list and runs action.
 */
package unnamed

import kotlin.jvm.functions.Function1

class ListCallback(private val action: () -> Unit) : Function1<List<*>, Unit> {
    override fun invoke(args: List<*>) {
        action()
    }
}
