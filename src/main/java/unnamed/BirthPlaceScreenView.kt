/*
 * View callbacks that a birth-place screen's presenter drives: keyboard, loader, input, typing,
 * title and place predictions.
 */
package unnamed

interface BirthPlaceScreenView {
    fun hideKeyboard()
    fun hideLoader()
    fun clearInput()
    fun scrollToBottom()
    fun showKeyboard()
    fun setLoading(loading: Boolean)
    fun setTyping(typing: Boolean)
    fun showTitle(token: String?)
    fun showLoader()
    fun showMessages(messages: List<PlacePrediction>)
    fun showMessage(message: String?)
    fun setEnabled(enabled: Boolean)
}
