/*
 * Runs after a profile save. If a user id is known, it refreshes the purchase token and saves it
 * for that user, skipping the save when refresh returns null. It then refreshes the owner's token,
 * reloads the user with results observed on the main thread, and saves the profile again with
 * false.
 */
package unnamed

import kotlin.jvm.functions.Function1
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Lambda

class ProfileSaveCallback(
    private val owner: WalletService,
    private val resultListener: AttributeSource.CurrencyType.PaymentCurrency,
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(from: Unit) {
        owner.sessionStorage.userId?.also { userId ->
            this.owner.purchaseRepository.tokenSource.refresh()?.let { token ->
                this.owner.walletRepository.saveToken(userId, token)
            }
        }
        owner.refreshToken()
        val applyOnLoadSubscribe = owner.sessionStorage.userRepository.load()
        applyOnLoadSubscribe.observeOn(AndroidSchedulers.mainThread())
            .subscribe(OnErrorAction(17, OnboardingListHandler(owner, resultListener)))
        owner.profileRepository.saveProfile(false).subscribe()
    }
}
