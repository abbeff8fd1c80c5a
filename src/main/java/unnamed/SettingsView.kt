/*
 * Callbacks a settings screen implements for text, loading, scrolling, back and toasts.
 */
package unnamed

interface SettingsView {
    fun showText(text: String)
    fun hideLoading()
    fun onScrolled(dx: Int, dy: Int)
    fun onBack()
    fun showToast(message: String)
}
