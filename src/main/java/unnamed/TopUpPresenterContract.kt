package unnamed

/**
 * The one-click top-up sheet's presenter: binds the sheet's texts and, on retry, buys the offered
 * product again.
 */
interface TopUpPresenterContract : ViewPresenter<TextDisplay> {
    fun retry()
}
