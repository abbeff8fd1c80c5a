/*
 * When invoked, passes message to owner's view; does nothing without a view.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class StringSendAction(
    val owner: NebulatalkDataSource,
    val message: String,
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        owner.view?.onMessage(message)
    }
}
