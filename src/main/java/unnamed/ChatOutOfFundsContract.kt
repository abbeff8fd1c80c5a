package unnamed

/**
 * The out-of-funds sheet's presenter: binds the sheet's texts; reset is the get-funds tap.
 */
interface ChatOutOfFundsContract : ViewPresenter<StatusCallback> {
    fun reset()
}
