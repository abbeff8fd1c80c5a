/*
 * Callback for choosing a RouterNavigationAction3 item, or for dismissing the choice without one.
 */
package unnamed

interface SelectionListener4 {

    fun onItemSelected(item: RouterNavigationAction3)

    fun onDismiss()
}
