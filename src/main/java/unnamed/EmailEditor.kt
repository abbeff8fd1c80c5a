package unnamed

import io.reactivex.disposables.Disposable

interface EmailEditor {
    var email: String?

    fun sendEmail(email: String?)

    /**
     * Sign-in and sign-up both accept null arguments and return a Disposable.
     */
    fun requestSignIn(payload: SearchParams2?): Disposable

    fun requestSignUp(entryPoint: EntryPoint?): Disposable
}
