package genesis.nebula.module.common.model.exchangeanalytic

import android.os.Parcel
import android.os.Parcelable
import unnamed.TriggerContextCreator

class TriggerContext(
    val activityTrigger: String? = null,
    val triggerId: String? = null,
    val deliveryId: String? = null,
    val actionId: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * All four strings may be null, and writeString stores null directly. The order here must
     * match the order in which they are read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(activityTrigger)
        dest.writeString(triggerId)
        dest.writeString(deliveryId)
        dest.writeString(actionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TriggerContext> = TriggerContextCreator(11)
    }

}
