/*
 * Bundles four nullable strings and an optional nested TriggerContext, and writes them into a
 * Parcel in declaration order for the companion CREATOR to read back.
 */
package genesis.nebula.module.common.model.exchangeanalytic

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator

data class ExchangeAnalyticParams(
    val activityTrigger: String?,
    val triggerId: String? = null,
    val deliveryId: String? = null,
    val actionId: String? = null,
    val triggerContext: TriggerContext? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so the nullable strings are written directly; only the
        // nested object needs the 0 or 1 flag that comes after them.
        dest.writeString(activityTrigger)
        dest.writeString(triggerId)
        dest.writeString(deliveryId)
        dest.writeString(actionId)
        if (triggerContext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            triggerContext.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeAnalyticParams> = FollowUsMenuItemCreator(15)
    }
}
