/*
 * Adapts the owner's onQueueEmpty into a plain no-argument function callback.
 */
package unnamed

class AdQueueEmptyCallback(val owner: AdQueueManager) : Function0<Unit> {
    override fun invoke() {
        owner.onQueueEmpty()
    }
}
