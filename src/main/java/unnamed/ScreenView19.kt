package unnamed

interface ScreenView19 {
    fun setLoading(loading: Boolean)

    fun clearErrors()

    fun showSuccess()

    fun showFailure()

    fun showMessage(kind: ErrorKind)

    fun hideDialog()

    /**
     * Items are an untyped ArrayList, so implementations must cast elements themselves.
     */
    fun showItems(items: ArrayList<*>)

    fun showStartScreen()

    fun showRetry()

    fun showTitle(title: String): Unit?

    fun setTabIndex(index: Int)
}
