package unnamed

/**
 * Panel contract for loading, showing a filter-based state and dismissing.
 */
interface PanelView : ClickableView {
    fun showLoading()
    fun showState(child: SearchFilter)
    fun dismiss()
}
