package unnamed

/**
 * View of a paged astrologers list (BaseAstrologersFragment): the list, its loader and error
 * states.
 */
interface AstrologerListView {
    fun setupRecyclerView()
    fun setupRetry()
    fun setItems(items: List<ChatComponent>)
    fun addItems(items: List<ChatComponent>)
    fun showLoading()
    fun hideLoading()
    fun showContent()
    fun showError(error: ErrorKind)
    fun showToast(message: String): Unit?
}
