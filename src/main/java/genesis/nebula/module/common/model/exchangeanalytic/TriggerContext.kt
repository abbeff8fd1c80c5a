/*
 * Holds four optional strings about a trigger and writes them to a Parcel in declaration order;
 * each may be null because Parcel.writeString accepts null, and the companion CREATOR must read
 * them back in the same order.
 */
package genesis.nebula.module.common.model.exchangeanalytic

import android.os.Parcel
import android.os.Parcelable
import unnamed.TriggerContextCreator

class TriggerContext(
    val campaignId: String? = null,
    val templateId: String? = null,
    val type: String? = null,
    val astrologerId: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeString(templateId)
        dest.writeString(type)
        dest.writeString(astrologerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TriggerContext> = TriggerContextCreator(11)
    }

}
