/*
 * Connects email collection to three injected use cases. The email property reads and writes
 * through the user repository. Sign-up posts a settings update tagged with an email source derived
 * from the entry point, and sign-in loads an astrologer offer. sendEmail passes the address to the
 * deep monetization repository. All three lateinit use cases must be set before any member is
 * used.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class CollectEmailInteractor : EmailEditor {

    lateinit var userUseCase: UserInteractor

    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    lateinit var astrologerUseCase: AstrologerLoader

    override var email: String?
        get() = userUseCase.userRepository.getEmail()
        set(email) {
            // A null email is ignored, so this setter never clears a stored address.
            email?.let { userUseCase.userRepository.setEmail(it) }
        }

    override fun requestSignUp(source: EntryPoint?): Disposable =
        userUseCase.userRepository.updateSettings(source.toEmailUpdateSource(), true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

    override fun requestSignIn(offerData: AstrologerOfferData): Disposable =
        astrologerUseCase.repository.loadOffer(offerData)
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResultMapper(4))
            .subscribe()

    override fun sendEmail(email: String?) {
        deepMonetizationUseCase.repository.sendEmail(email)
    }
}

/** The email's source for the back end: the entry points it names, the gift as a bonus, the rest as consents. */
fun EntryPoint?.toEmailUpdateSource(): EmailUpdateSource = when (this) {
    EntryPoint.Onboarding -> EmailUpdateSource.Onboarding
    EntryPoint.Settings -> EmailUpdateSource.Settings
    EntryPoint.Gift -> EmailUpdateSource.ForBonus
    // An upsale report maps to the upload source, and null or any other entry point goes to the
    // notification center branch.
    EntryPoint.UpsaleReport -> EmailUpdateSource.Upload
    else -> EmailUpdateSource.NotificationCenter
}
