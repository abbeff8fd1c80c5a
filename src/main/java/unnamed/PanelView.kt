package unnamed

/**
 * Panel contract for loading, showing a filter-based state and dismissing.
 */
interface PanelView : FragmentHelperContract {
    fun showLoading()
    fun showState(state: SearchFilter)
    fun dismiss()
}
