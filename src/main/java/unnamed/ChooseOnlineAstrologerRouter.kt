package unnamed

/** The choose-an-online-astrologer screen's router as its presenter calls it: back closes the screen. */
interface ChooseOnlineAstrologerRouter {
    fun navigateBack()
}
