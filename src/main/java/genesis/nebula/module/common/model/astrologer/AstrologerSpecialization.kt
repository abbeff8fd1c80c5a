/*
 * Pairs a numeric specialization id with its name and writes the int and then the string to a
 * Parcel; the companion CREATOR must read them back in the same order.
 */
package genesis.nebula.module.common.model.astrologer

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator

data class AstrologerSpecialization(
    val id: Int,
    val name: String,
) : Parcelable, java.io.Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AstrologerSpecialization> = AnalyticEventsCreator(20)
    }

}
