package unnamed

/**
 * A router that hands a message on (a deep link's data) and can be dismissed.
 */
interface AccountChooserRouter : FragmentHelperContract {

    fun onDismiss()

    fun showMessage(data: String)
}
