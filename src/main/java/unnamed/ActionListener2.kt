package unnamed

interface ActionListener2 : NavigationHelper {

    /**
     * Implementers handle both outcomes, and NavigationHelper's members come with the interface.
     */
    fun onConfirm()
    fun onCancel()
}
