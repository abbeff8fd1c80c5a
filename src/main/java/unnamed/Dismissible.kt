/*
 * Screen contract extending FragmentHelperContract with a single dismissal callback.
 */
package unnamed

interface Dismissible : FragmentHelperContract {

    fun onDismiss()
}
