/*
 * Parcelable feed model for one astrologer chat entry, with display fields and a click callback
 * from the relink interface. Fields are written in a fixed order that the companion's creator must
 * read back identically.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.AstrologerStatus
import unnamed.ProgressParcelCreator

data class RelinkAstrologerChat(
    val id: String,
    override val title: String?,
    override val subtitle: String?,
    override val advisorName: String,
    val imageUrl: String?,
    val placeholderId: Int,
    val status: AstrologerStatus?,
    override val experience: String,
    override val rate: Float,
    override val reviews: Int,
    override val isNew: Boolean,
    override val action: (RelinkAstrologerChat) -> Unit
) : IRelinkAstrologers, Parcelable {

    override fun describeContents(): Int = 0

    // The action is not written to the parcel
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(title)
        writeString(subtitle)
        writeString(advisorName)
        writeString(imageUrl)
        writeInt(placeholderId)
        // A nullable enum is encoded as flag 0 for null, or flag 1 followed by its constant name,
        // so a reader checks the flag before reading a string.
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(status.name)
        }
        writeString(experience)
        writeFloat(rate)
        writeInt(reviews)
        writeInt(if (isNew) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RelinkAstrologerChat> = ProgressParcelCreator(4)
    }
}
