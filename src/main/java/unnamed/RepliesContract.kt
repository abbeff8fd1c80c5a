package unnamed

/** A comment's replies screen (RepliesFragment), as NebulatalkRepliesPresenter drives it. */
interface RepliesContract {
    fun setupToolbar()
    fun setupList()
    fun setupRefresh()
    fun setupInput()
    fun hideErrorState()
    fun hideLoading()
    fun showLoading()
    fun showErrorState(errorType: ErrorKind)
    fun setItems(list: List<NebulatalkListItem>)
    fun scrollTo(index: Int)
    fun showMessage(message: String): Unit?
}
