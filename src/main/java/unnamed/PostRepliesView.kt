package unnamed

/**
 * View contract of a post with its comments: the list, the comment field, the toolbar, loading,
 * refresh and errors.
 */
interface PostRepliesView {
    fun setupChat()
    fun showToolbar()
    fun loadAvatar()
    fun setupRetry()
    fun setupRefresh()
    fun showComments(list: List<NebulatalkListItem>)
    fun setInput(item: ChoiceItem, switch: Boolean)
    fun hideKeyboard()
    fun showLoading()
    fun hideLoading()
    fun stopRefreshing()
    fun showError(error: ErrorKind)
    fun updateItem(id: String, settings: OptionalSettings)
    fun showToast(description: String?): Unit?
    fun scrollToPosition(position: Int)
}
