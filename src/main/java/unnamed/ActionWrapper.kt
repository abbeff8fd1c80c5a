/*
 * Adapts the presenter's chat-opening action into a no-argument callback returning Unit.
 */
package unnamed

class ActionWrapper(
    private val target: AstrologerProfilePresenter
) : Function0<Unit> {

    override fun invoke() {
        target.openAstrologerChat()
    }
}
