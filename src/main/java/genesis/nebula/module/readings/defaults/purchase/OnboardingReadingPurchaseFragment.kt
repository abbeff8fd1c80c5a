/*
 * Hosts the onboarding reading purchase screen. The injected presenter is attached with the
 * fragment's arguments once the view exists, and it is detached before the view is torn down.
 * State is a Parcelable bundle of the screen kind, the product ids, a page count and an animation
 * source string, and it can travel in those arguments.
 */
package genesis.nebula.module.readings.defaults.purchase

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import genesis.nebula.module.readings.defaults.model.ReadingList.ReadingState
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.OnboardingReadingPurchasePresenter
import unnamed.ReadingPurchaseLayout

@AndroidEntryPoint
class OnboardingReadingPurchaseFragment :
    BaseFragment(ReadingPurchaseLayout.INSTANCE), OnboardingReadingPurchaseView {

    @Inject
    lateinit var presenter: OnboardingReadingPurchasePresenter

    override fun onDestroyView() {
        // The presenter is detached first, while the view is still intact, which mirrors the
        // attach in onViewCreated.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attach(this, arguments)
    }

    class State(
        val screenType: ReadingState.Type.PersonalizedReading.PersonalizedReadingKind,
        val productId: String,
        val oldProductId: String,
        val pageCount: Int,
        val animation: String = "https://media.app.example/app_remote_assets/android/animation/cometa.json"
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // screenType is stored by its enum name and restored with valueOf, which throws for a
            // name that no PersonalizedReadingKind constant has.
            dest.writeString(screenType.name)
            dest.writeString(productId)
            dest.writeString(oldProductId)
            dest.writeInt(pageCount)
            // animation is always written, so its default applies only to newly constructed
            // instances, not to ones read back from a Parcel.
            dest.writeString(animation)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(
                    screenType =
                    ReadingState.Type.PersonalizedReading.PersonalizedReadingKind.valueOf(parcel.readString()!!),
                    productId = parcel.readString()!!,
                    oldProductId = parcel.readString()!!,
                    pageCount = parcel.readInt(),
                    animation = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }
}
