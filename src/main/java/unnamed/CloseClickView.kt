/*
 * Declares a single callback, onCloseClicked, for a view that reacts to its close control.
 */
package unnamed

interface CloseClickView {

    fun onCloseClicked()
}
