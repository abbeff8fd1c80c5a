package unnamed

/**
 * A sign's details screen's presenter: the sign from the screen's arguments, its back press, and
 * the content it shows once the screen's enter animation has ended.
 */
interface ZodiacDetailsPresenter<V> : ViewPresenter<V> {
    fun onBackPressed()

    /** Shows what bindView prepared: the sign's facts and texts. */
    fun showContent()
}
