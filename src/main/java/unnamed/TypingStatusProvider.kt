/*
 * Builds a TypingStatusAction for the given view with a fixed value.
 */
package unnamed

import genesis.nebula.module.astrologer.chat.flow.view.TypingStatusView

class TypingStatusProvider(
    private val view: TypingStatusView,
) : () -> TypingStatusAction {

    override fun invoke() = TypingStatusAction(view, 29)
}
