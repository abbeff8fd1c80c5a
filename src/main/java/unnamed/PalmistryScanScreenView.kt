/*
 * Callbacks for a palmistry scan screen, two of which receive navigation actions.
 */
package unnamed

interface PalmistryScanScreenView {

    fun onOpen()
    fun onClose()
    fun onSelect(mode: ScanMode)
    fun onShow()
    fun onDismiss()
    fun onChange(mode: ScanMode)
    fun onReset()
    fun onRefresh()
    fun onFilter(action: RouterNavigationAction)
    fun onSort(action: RouterCloseAction)
}
