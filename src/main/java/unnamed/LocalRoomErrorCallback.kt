/*
 * Passes an error to the presenter's view when one is attached, and otherwise does nothing.
 */
package unnamed

import kotlin.jvm.functions.Function1

class LocalRoomErrorCallback(val owner : LocalRoomPresenter) : Function1<Throwable, Unit> {
    override fun invoke(e : Throwable) = owner.view?.onError(e) ?: Unit
}
