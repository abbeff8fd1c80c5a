package unnamed

import io.reactivex.disposables.Disposable

interface EmailEditor {
    var email: String?

    fun sendEmail(email: String?)

    /**
     * Sign-in (the report's order) takes its offer data, sign-up a null entry point too; both
     * return a Disposable.
     */
    fun requestSignIn(payload: AstrologerOfferData): Disposable

    fun requestSignUp(entryPoint: EntryPoint?): Disposable
}
