package unnamed

interface ActionListener2 : FragmentHelperContract {

    /**
     * Implementers handle both outcomes, and NavigationHelper's members come with the interface.
     */
    fun onConfirm()
    fun onCancel()
}
