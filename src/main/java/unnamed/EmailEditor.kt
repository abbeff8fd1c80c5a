package unnamed

interface EmailEditor {
    var email: String?

    fun sendEmail(email: String?)

    /**
     * Sign-in and sign-up both accept null arguments and return a ChatFlow.
     */
    fun requestSignIn(payload: AstrologerOfferData?): ChatFlow

    fun requestSignUp(entryPoint: EntryPoint?): ChatFlow
}
