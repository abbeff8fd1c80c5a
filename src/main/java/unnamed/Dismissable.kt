/*
 * A fragment helper contract that can also be told to dismiss.
 */
package unnamed

interface Dismissable : FragmentHelperContract {
    fun dismiss()
}
