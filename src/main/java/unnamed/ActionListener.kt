/*
 * Extends the fragment helper contract with two callbacks: one for acting and one for dismissing.
 */
package unnamed

interface ActionListener : FragmentHelperContract {

    fun onAction()

    fun onDismiss()
}
