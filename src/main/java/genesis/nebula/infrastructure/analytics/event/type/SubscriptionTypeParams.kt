/*
 * Parcelable analytics parameters for a subscription screen, pairing an optional purchase context
 * with a screen type.
 */
package genesis.nebula.infrastructure.analytics.event.type

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.infrastructure.analytics.event.type.model.PurchaseContext
import unnamed.ProgressParcelCreator
import unnamed.ScreenType

class SubscriptionTypeParams(
    val purchaseContext: PurchaseContext?,
    val screenType: ScreenType,
) : Parcelable {

    /**
     * When only a context is given, the screen type defaults to ScreenType.Main.
     */
    constructor(context: PurchaseContext?) : this(context, ScreenType.Main)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order matters: the creator must read the purchase context first, then the screen
        // type name, in this order.
        parcel.writeParcelable(purchaseContext, flags)
        parcel.writeString(screenType.name)
    }

    companion object {

        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionTypeParams> = ProgressParcelCreator(22)
    }
}
