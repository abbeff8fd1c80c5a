/*
 * Character card for a zodiac sign, with a title, two optional lists of extended info and an
 * optional gender. The sign is written as a parcelable, and the lists and gender each follow a
 * presence int, all in declaration order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import unnamed.Gender
import unnamed.ParcelCreator

data class CharacterDetail(
    val zodiacSignTypeOld: ZodiacSignTypeOld,
    val title: String?,
    val leftInfo: List<ExtendedInfo>?,
    val rightInfo: List<ExtendedInfo>?,
    val gender: Gender?,
) : FeedItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(zodiacSignTypeOld, flags)
        dest.writeString(title)
        // The helper writes the presence flag and the list size, then returns an iterator over the items
        if (leftInfo != null) {
            for (item in leftInfo.also { dest.writeInt(1); dest.writeInt(it.size) }) {
                (item as ExtendedInfo).writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        if (rightInfo != null) {
            for (item in rightInfo.also { dest.writeInt(1); dest.writeInt(it.size) }) {
                (item as ExtendedInfo).writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // Gender is written as a flag and then its constant name, so the reader needs that name to
        // match an existing Gender constant.
        if (gender != null) {
            dest.writeInt(1)
            dest.writeString(gender.name)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CharacterDetail> = ParcelCreator(15)
    }
}
