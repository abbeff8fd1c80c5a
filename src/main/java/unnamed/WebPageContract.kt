package unnamed

/**
 * The web page screen's presenter: mailto links leave the page, back closes it.
 */
interface WebPageContract<in V> : ViewPresenter<V> {
    fun openMailto(url: String)
    fun onBackPressed()
}
