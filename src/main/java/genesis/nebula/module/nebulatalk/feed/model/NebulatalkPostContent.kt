/*
 * Defines the two kinds of post block, text and image, each with its own creator. NebulatalkPost
 * writes them with writeParcelable, so the concrete class is kept. A text block writes a single
 * string, and an image block writes its path and then its caption.
 */
package genesis.nebula.module.nebulatalk.feed.model

import android.os.Parcel
import android.os.Parcelable

sealed class NebulatalkPostContent : Parcelable {
    class NebulatalkPostContentText(val value: String) : NebulatalkPostContent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NebulatalkPostContentText> = NebulatalkPostContentTextCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }
    }

    class NebulatalkPostContentImage(val path: String, val caption: String?) : NebulatalkPostContent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NebulatalkPostContentImage> = NebulatalkPostContentImageCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
            // The caption may be null; Parcel.writeString accepts null and records it as such.
            dest.writeString(caption)
        }
    }
}
