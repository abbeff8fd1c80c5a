package unnamed

/**
 * The win-back offer's host screen as its presenter knows it (see WinbackFragment and
 * WinbackPresenter): the presenter takes it and sends the offer's pages into it through its
 * router.
 */
interface PicturePremiumView
