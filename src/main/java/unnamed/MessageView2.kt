package unnamed

/**
 * A view that shows one text message and can close itself.
 */
interface MessageView2 {
    fun showMessage(message: String)

    fun dismiss()
}
