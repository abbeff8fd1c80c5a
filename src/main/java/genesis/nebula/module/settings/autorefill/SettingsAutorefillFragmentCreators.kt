/*
 * Rebuilds the model from an int count followed by that many payment methods. Each method is
 * decoded by TokenizedMethod's own creator, so the parcel must follow that creator's layout.
 */
package genesis.nebula.module.settings.autorefill

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

// Parcel creator of the autorefill settings screen's model: its saved payment methods.

class ModelCreator : Parcelable.Creator<SettingsAutorefillFragment.Model> {
    /**
     * A count of 0 gives an empty list.
     */
    override fun createFromParcel(parcel: Parcel): SettingsAutorefillFragment.Model =
        SettingsAutorefillFragment.Model(List(parcel.readInt()) { TokenizedMethod.CREATOR.createFromParcel(parcel) })

    override fun newArray(size: Int): Array<SettingsAutorefillFragment.Model?> = arrayOfNulls(size)
}
