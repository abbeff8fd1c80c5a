package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

/**
 * What was tapped on an astrologer's card, for AstrologerActionManager.showPurchase: the chat
 * button (OutcomeSuccess), the card itself (OutcomeError, which opens the astrologer) or the
 * video button (OutcomeLoading).
 */
sealed class ScreenAction {
    class OutcomeSuccess(val value: Astrologer) : ScreenAction()
    class OutcomeError(val errorMetadata2: Astrologer) : ScreenAction()
    class OutcomeLoading(val value: Astrologer) : ScreenAction()
}
