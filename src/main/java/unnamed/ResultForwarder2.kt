/*
 * Passes each NebulatalkResult to the owner's view onSuccess; nothing happens while that view is
 * null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ResultForwarder2(val owner: NebulatalkPresenter) : Lambda<Unit>(1), Function1<NebulatalkResult, Unit> {
    override operator fun invoke(p1: NebulatalkResult) {
        owner.view?.onSuccess(p1)
    }
}
