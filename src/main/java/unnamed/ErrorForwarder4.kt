/*
 * Forwards any throwable to the owner's view onError, skipped when view is null.
 */
package unnamed

class ErrorForwarder4(private val owner: NebulatalkDirectRepository) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        owner.view?.onError(e)
    }
}
