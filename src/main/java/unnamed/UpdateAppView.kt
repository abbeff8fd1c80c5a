package unnamed

/**
 * The update screen as its presenter drives it.
 */
interface UpdateAppView {
    fun showIcon()

    fun showBackground()

    fun showUpdateLater()
}
