/*
 * Parcelable feed model for an astrologer catalog entry with a button title and a click callback.
 * Display fields go to the parcel in declaration order, then the callback as a Serializable, and
 * the companion's creator has to read them in the same order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.ProgressParcelCreator

data class RelinkAstrologersCatalog(
    override val title: String?,
    override val subtitle: String?,
    override val advisorName: String,
    val imageUrl: String?,
    val placeholderId: Int,
    override val experience: String,
    override val rate: Float,
    override val reviews: Int,
    val buttonTitle: String?,
    override val isNew: Boolean,
    override val action: (RelinkAstrologersCatalog) -> Unit
) : IRelinkAstrologers, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        writeString(subtitle)
        writeString(advisorName)
        writeString(imageUrl)
        writeInt(placeholderId)
        writeString(experience)
        writeFloat(rate)
        writeInt(reviews)
        writeString(buttonTitle)
        // The boolean is stored as int 1 for true and 0 for false.
        writeInt(if (isNew) 1 else 0)
        // Unlike the chat model, the callback is written as well, after every display field.
        writeSerializable(action as Serializable)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RelinkAstrologersCatalog> = ProgressParcelCreator(5)
    }
}
