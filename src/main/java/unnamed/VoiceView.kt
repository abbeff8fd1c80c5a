/*
 * View contract adding one method that shows a message string.
 */
package unnamed

interface VoiceView : BaseContract {

    fun showMessage(message: String)

}
