/*
 * The set of calls for a topic comments screen: loading, success, failure and retry states, error
 * messages, item rows, title and tab index.
 */
package unnamed

interface TopicCommentsView {
    fun setLoading(loading: Boolean)

    fun clearErrors()

    fun showSuccess()

    fun showFailure()

    fun showMessage(kind: ErrorKind)

    fun hideDialog()

    /**
     * The page's rows.
     */
    fun showItems(items: ArrayList<NebulatalkListItem>)

    fun showStartScreen()

    fun showRetry()

    /**
     * Like the horoscope screen, this returns Unit?, so an implementation can return null.
     */
    fun showTitle(title: String): Unit?

    fun setTabIndex(index: Int)
}
