/*
 * Feed item pairing an astrologer with an optional user name. Both fields decide equality and
 * hashing, and both go into the Parcel, astrologer first.
 */
package genesis.nebula.module.horoscope.birthchart.old.state

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.model.feed.FeedItem
import unnamed.ParcelCreator

class BirthChartOldRelinkPsychicChatState(
    val astrologer: Astrologer,
    val userName: String?,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthChartOldRelinkPsychicChatState) return false

        if (astrologer != other.astrologer) return false
        if (userName != other.userName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = astrologer.hashCode()
        // Standard 31-multiplier combination; with a null userName the result is 31 times the
        // astrologer hash.
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BirthChartOldRelinkPsychicChatState(" +
                "astrologer=$astrologer, userName=$userName" +
                ")"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BirthChartOldRelinkPsychicChatState> =
            ParcelCreator<BirthChartOldRelinkPsychicChatState>(2)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The astrologer is written inline with no class name, so the reader must read an
        // Astrologer record before the name string.
        astrologer.writeToParcel(dest, flags)
        dest.writeString(userName)
    }
}
