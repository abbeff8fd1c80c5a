package unnamed

/**
 * View contract: renders one StatusViewData and can close.
 */
interface StatusView: FragmentHelperContract {

    fun showMessage(data: StatusViewData)

    fun close()
}
