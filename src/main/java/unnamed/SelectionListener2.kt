/*
 * Callback contract: receives the current selected strings on each change, plus a dismissal
 * signal.
 */
package unnamed

interface SelectionListener2 {
    fun onSelectionChanged(selected: List<String>)
    fun onDismiss()
}
