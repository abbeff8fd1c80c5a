package unnamed

/**
 * The win-back offer's host screen as its presenter knows it (not in the tree; written from
 * WinbackFragment and WinbackPresenter): the presenter takes it and sends the offer's pages
 * into it through its router.
 */
interface PicturePremiumView
