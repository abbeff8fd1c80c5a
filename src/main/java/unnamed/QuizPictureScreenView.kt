/*
 * Screen contract for showing a message and dismissing the screen.
 */
package unnamed

interface QuizPictureScreenView {
    fun showMessage(message: String)

    fun dismiss()
}
