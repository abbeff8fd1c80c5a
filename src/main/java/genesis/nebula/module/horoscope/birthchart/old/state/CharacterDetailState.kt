/*
 * Feed item describing a zodiac sign's character: a sign, an optional title, optional left and
 * right lists of extended info entries and an optional gender. In the Parcel, each of the two
 * lists and the gender is preceded by a 0 or 1 presence flag; the title relies on writeString
 * accepting null. All five fields take part in equality and hashing.
 */
package genesis.nebula.module.horoscope.birthchart.old.state

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import genesis.nebula.module.horoscope.birthchart.old.feed.BirthChartOldExtendedInfoState
import unnamed.Gender
import unnamed.ParcelCreator

class CharacterDetailState(
    val zodiacSignTypeOld: ZodiacSignTypeOld,
    val title: String?,
    val leftInfo: List<BirthChartOldExtendedInfoState>?,
    val rightInfo: List<BirthChartOldExtendedInfoState>?,
    val gender: Gender?,
) : FeedItem {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the sign's class name along with its data.
        dest.writeParcelable(zodiacSignTypeOld, flags)
        dest.writeString(title)
        // Example: a null leftInfo and a rightInfo with two entries write 0, then 1, 2 and the two
        // entries; the reader must follow the same flags.
        if (leftInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(leftInfo.size)
            for (info in leftInfo) {
                info.writeToParcel(dest, flags)
            }
        }
        if (rightInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rightInfo.size)
            for (info in rightInfo) {
                info.writeToParcel(dest, flags)
            }
        }
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Gender is written as its name string, so renaming a constant changes what is
            // written.
            dest.writeString(gender.name)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacterDetailState) return false

        if (zodiacSignTypeOld != other.zodiacSignTypeOld) return false
        if (title != other.title) return false
        // List equality compares entries in order, so the same entries in a different order make
        // two states unequal.
        if (leftInfo != other.leftInfo) return false
        if (rightInfo != other.rightInfo) return false
        if (gender != other.gender) return false

        return true
    }

    override fun hashCode(): Int {
        var result = zodiacSignTypeOld.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (leftInfo?.hashCode() ?: 0)
        result = 31 * result + (rightInfo?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CharacterDetailState(" +
                "zodiacSignTypeOld=$zodiacSignTypeOld, " +
                "title=$title, " +
                "leftInfo=$leftInfo, " +
                "rightInfo=$rightInfo, " +
                "gender=$gender" +
                ")"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CharacterDetailState> =
            ParcelCreator<CharacterDetailState>(16)
    }

}
