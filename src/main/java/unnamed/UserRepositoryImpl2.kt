package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class UserRepositoryImpl2 : EmailEditor {

    /**
     * All three must be set before any method runs, or UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var userUseCase: UserInteractor

    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    lateinit var astrologerUseCase: AstrologerLoader

    override fun getEmail(): String = userUseCase.userRepository.getEmail()

    override fun setEmail(email: String) {
        userUseCase.userRepository.setEmail(email)
    }

    /**
     * Results are observed on the main thread. The returned Disposable lets the caller cancel.
     */
    override fun requestSignUp(source: EntryPoint): Disposable =
        userUseCase.userRepository.signUp(source, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

    override fun requestSignIn(offerData: AstrologerOfferData): Disposable =
        astrologerUseCase.repository.loadOffer(offerData)
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResultMapper(4))
            .subscribe()

    override fun sendEmail(email: String) {
        deepMonetizationUseCase.repository.sendEmail(email)
    }
}
