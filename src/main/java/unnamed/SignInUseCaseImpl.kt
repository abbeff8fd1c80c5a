package unnamed

class SignInUseCaseImpl : SignInUseCase {

    lateinit var userManager: PaymentService
    lateinit var userUseCase: UserInteractor

    /**
     * Both lateinit fields must be set before isReady or send is used.
     */
    override val isReady: Boolean
        get() = userUseCase.hasUserData()

    /**
     * Results are observed on the bd.a() scheduler. The observer is returned, so the caller keeps
     * a reference to it.
     */
    override fun send(
        loggedIn: ResetAction,
        error: ErrorAction,
    ): n82<*> {
        val state = userManager.observeState()
            .observeOn(bd.a())
        val observer = n82<Unit>(
            { loggedIn.invoke() },
            { error.invoke(it) },
        )
        state.b(observer)
        return observer
    }
}
