/*
 * Carries a language code and name, writes both strings to a Parcel in that order, and leaves
 * rebuilding to the companion CREATOR, which must read them back in the same order.
 */
package genesis.nebula.module.common.model.astrologer

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticEventsCreator

data class AstrologerLanguages(
    val code: String,
    val name: String,
) : Parcelable, java.io.Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AstrologerLanguages> = AnalyticEventsCreator(16)
    }
}
