package unnamed

class UserStateProvider : PaymentGateway {

    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    lateinit var userUseCase: UserInteractor

    lateinit var premiumUseCase: RepositoryHolder5

    override fun isAvailable() = premiumUseCase.hasData()

    /**
     * Updates arrive on the main thread and errors go to the given logger; the result is whatever
     * subscribe returns.
     */
    override fun requestPurchase(
        io: ZodiacListUpdater?,
        error: ErrorLogger3
    ) = zodiacSignUseCase.repository.getStateStream()
        .observeOn(mainThread())
        .subscribe(ListCallbackWrapper(io), FunctionAdapter(20, ThrowableCallbackAdapter(error)))

    /**
     * Null when there is no user or the user has no zodiac value.
     */
    override fun getStateStream(): ZodiacSign2? =
        userUseCase
            .getUser()
            ?.zodiac?.let(AppUtilities::mapToZodiacSign)
}
