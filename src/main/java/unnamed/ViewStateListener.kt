/*
 * Receives cancel, close, an optional selected value and text changes from a view.
 */
package unnamed

interface ViewStateListener {
    fun onCancel()
    fun onClose()
    fun onSelected(value: Int?)
    fun onTextChanged(text: String)
}
