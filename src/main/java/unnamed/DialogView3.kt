package unnamed

/**
 * A fragment helper contract that adds a dismiss callback.
 */
interface DialogView3 : FragmentHelperContract {
    fun onDismiss()
}
