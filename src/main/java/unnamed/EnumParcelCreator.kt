/*
 * Recreates CancelSubscriptionOnboardingPage from its constant name in the parcel; any index but 1
 * throws.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.settings.cancelsubscription.model.CancelSubscriptionOnboardingPage

/**
 * Parcel creator of the cancel-subscription onboarding page, which parcels its constant's name.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class EnumParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        // valueOf throws for an unknown name, and the !! throws if the parcel holds a null string.
        1 -> CancelSubscriptionOnboardingPage.valueOf(parcel.readString()!!)
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    /**
     * Built by reflection so the array's runtime component type is the page class.
     */
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    private fun type(): Class<*> = when (index) {
        1 -> CancelSubscriptionOnboardingPage::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
