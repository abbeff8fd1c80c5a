/*
 * Hosts the onboarding reading purchase screen by attaching itself and its arguments to the
 * injected presenter when the view is created, and detaching before the view is destroyed; both
 * calls cast the presenter to OnboardingReadingPurchasePresenter.
 */
package genesis.nebula.module.readings.purchase

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import genesis.nebula.module.readings.model.ReadingList.ReadingState.Type.PersonalizedReading.PersonalizedType
import kotlinx.parcelize.Parcelize
import unnamed.BaseFragment
import unnamed.OnboardingReadingPurchaseInflater
import unnamed.PurchasePresenter

class OnboardingReadingPurchaseFragment : BaseFragment(OnboardingReadingPurchaseInflater.INSTANCE), OnboardingReadingPurchaseView {

    /**
     * Must be assigned before onViewCreated runs, or the lateinit access throws.
     */
    lateinit var presenter: PurchasePresenter

    override fun onDestroyView() {
        (presenter as OnboardingReadingPurchasePresenter).detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as OnboardingReadingPurchasePresenter).attach(this, arguments)
    }

    /**
     * Parcelable screen data; animation falls back to a fixed remote URL when not supplied.
     */
    @Parcelize
    class State(
        val screenType: PersonalizedType,
        val productId: String,
        val oldProductId: String,
        val index: Int,
        val animation: String =
            "https://media.appassets.example/app_remote_assets/android/animation/cometa.json"
    ) : Parcelable
}
