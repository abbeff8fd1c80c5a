/*
 * Callbacks for a screen that receives a string list and reports selection or dismissal.
 */
package unnamed

import java.util.ArrayList

interface DifferentSignScreenView {
    fun onItemSelected(selectedIndex: Int)
    fun onDismiss()
    fun onItemsLoaded(listItems: List<String>)
}
