/*
 * Defers to the presenter's runDelayed with the key, delay and action captured at construction.
 */
package unnamed

class DelayedCall(
    private val owner: LiveChatPresenter,
    private val key: String,
    private val delay: Long,
    private val action: TypedIdentifier
) : Function0<Unit> {
    override fun invoke() {
        owner.runDelayed(key, delay, action)
    }
}
