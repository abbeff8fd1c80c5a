/*
 * Passes each Throwable to the owner's view handleError; nothing happens while that view is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ErrorForwarder(val owner: NebulatalkLocalRoomInteractor) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override operator fun invoke(e: Throwable) {
        owner.view?.handleError(e)
    }
}
