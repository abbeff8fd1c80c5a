/*
 * Forwards a join error to the holder's view, if a view is attached.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class JoinRoomErrorForwarder(private val holder: TalkLocalDataLoader) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        holder.view?.onError(it)
    }
}
