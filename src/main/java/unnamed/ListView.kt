package unnamed

/**
 * View contract of the feed's tag filter: its header, background, list and apply button.
 */
interface ListView {
    fun showMembers(chatSettings: List<ReviewFilter>)
    fun showLoading()
    fun hideLoading()
    fun setupList()
    fun showEmpty()
}
