/*
 * Passes any error to the repository's view as a failure, if a view is attached.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RemoveCommentErrorForwarder(private val owner: NebulaTalkRepository) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        owner.view?.showFailure(e)
    }
}
