package unnamed

/** What the email sign-in/sign-up presenter asks of its screen (AuthWithEmailFragment). */
interface AuthWithEmailView {
    fun clearEmailFocus()
    fun focusEmailField()
    fun setContentVisible(visible: Boolean)
}
