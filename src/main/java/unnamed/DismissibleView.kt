/*
 * Declares a single dismiss operation for a view that can be closed.
 */
package unnamed

interface DismissibleView {
    fun dismiss()
}
