/*
 * Declares the account operations a presenter calls: updating and resetting a password, signing
 * up, signing in by password or by provider, sending and confirming a code, and deleting the
 * account. It also exposes the current user and session id. Every operation returns a Disposable,
 * and only the methods that take success and error handlers report their results through them.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface AccountService : PpmImage {
    val user: UserProfile

    /**
     * Results arrive through the handler objects. The returned Disposable is what a caller keeps,
     * for example in its disposables.
     */
    fun updatePassword(
        password: String,
        onSuccess: PostDeletedHandler,
        onError: PostErrorHandler
    ): Disposable

    fun signUpWithEmail(
        email: String,
        password: String,
        onSuccess: CommentDeletionHandler,
        onError: CommentErrorFunction
    ): Disposable

    fun resetPassword(email: String): Disposable

    fun signInWithProvider(
        provider: ChildRef,
        onSuccess: RepliesSuccessHandler,
        onError: RepliesErrorHandler
    ): Disposable

    fun deleteAccount(pw: String): Disposable

    fun confirmCode(code: String): Disposable

    val sessionId: String

    fun sendEmailCode(email: String): Disposable

    /**
     * Unlike the other methods, this one takes the two flags before the email, and the password
     * arrives as a KeyValuePair instead of a String.
     */
    fun signInWithPassword(
        createNewSession: Boolean,
        rememberMe: Boolean,
        email: String,
        password: KeyValuePair,
        onSuccess: PostPageSuccessHandler,
        onError: PostPageErrorHandler
    ): Disposable
}
