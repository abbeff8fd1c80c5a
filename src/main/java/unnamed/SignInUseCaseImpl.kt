package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SignInUseCaseImpl : SignInUseCase {

    lateinit var userManager: PaymentService
    lateinit var userUseCase: UserInteractor

    /**
     * Both lateinit fields must be set before isReady or send is used.
     */
    override val isReady: Boolean
        get() = userUseCase.hasUserData()

    /**
     * Results are observed on the AndroidSchedulers.mainThread() scheduler. The observer is returned, so the caller keeps
     * a reference to it.
     */
    override fun send(
        loggedIn: ResetAction,
        error: ErrorAction,
    ): Disposable {
        val state = userManager.observeState()
            .observeOn(AndroidSchedulers.mainThread())
        val observer = state.subscribe({ loggedIn.invoke() },
            { error.invoke(it) },)
        return observer
    }
}
