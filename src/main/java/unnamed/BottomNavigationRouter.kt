/*
 * FragmentHelperContract extended with a single dismissal callback, onDismiss.
 */
package unnamed

interface BottomNavigationRouter : FragmentHelperContract {
    fun onDismiss()
}
