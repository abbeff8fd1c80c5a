/*
 * Forwards each loaded ModelPair to the owner's view, and drops it when no view is attached.
 */
package unnamed

// --- Action handler ---
class ActionHandler(
    private val owner: TalkLocalDataLoader
) : (ModelPair) -> Unit {
    override fun invoke(pair: ModelPair) {
        owner.view?.onResult(pair)
    }
}
