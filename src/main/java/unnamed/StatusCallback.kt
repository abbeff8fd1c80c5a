/*
 * Receives nullable text updates for title, subtitle, messages and errors.
 */
package unnamed

interface StatusCallback {

    fun onTitleChanged(text: String?)
    fun onSubtitleChanged(text: String?)
    fun onMessage(message: String?)
    fun onError(message: String?)
}
