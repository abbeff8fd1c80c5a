package unnamed

interface AccountService : PpmImage {
    val user: UserProfile

    /**
     * Results arrive through the handler objects. The returned ChatFlow is what a caller keeps,
     * for example in its disposables.
     */
    fun updatePassword(
        password: String,
        onSuccess: PostDeletedHandler,
        onError: PostErrorHandler
    ): ChatFlow

    fun signUpWithEmail(
        email: String,
        password: String,
        onSuccess: CommentDeletionHandler,
        onError: CommentErrorFunction
    ): ChatFlow

    fun resetPassword(email: String): ChatFlow

    fun signInWithProvider(
        provider: ChildRef,
        onSuccess: RepliesSuccessHandler,
        onError: RepliesErrorHandler
    ): ChatFlow

    fun deleteAccount(pw: String): ChatFlow

    fun confirmCode(code: String): ChatFlow

    val sessionId: String

    fun sendEmailCode(email: String): ChatFlow

    /**
     * password is a KeyValuePair here, unlike the plain String used by the other calls.
     */
    fun signInWithPassword(
        createNewSession: Boolean,
        rememberMe: Boolean,
        email: String,
        password: KeyValuePair,
        onSuccess: PostPageSuccessHandler,
        onError: PostPageErrorHandler
    ): ChatFlow
}
