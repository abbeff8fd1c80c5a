/*
 * Holds the topic, post, parent and target comment ids for a reply. Gson reads them from JSON
 * using the snake_case keys, and the object moves between Android components either as a
 * Parcelable or by Java serialization.
 */
package genesis.nebula.model.remotedata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CommentReplies(
    @SerializedName("topic_id")
    val topicId: String? = null,
    @SerializedName("feed_id")
    val postId: String? = null,
    @SerializedName("parent_id")
    val parentId: String,
    @SerializedName("target_comment_id")
    val targetCommentId: String
) :
    Parcelable, java.io.Serializable {

    /**
     * Writes the four strings in the same order that Creator reads them back; changing either side
     * alone shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(postId)
        parcel.writeString(parentId)
        parcel.writeString(targetCommentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommentReplies> {
        override fun createFromParcel(parcel: Parcel): CommentReplies {
            // The !! on the last two reads throws if parentId or targetCommentId comes back null.
            return CommentReplies(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommentReplies?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentReplies> = Creator()
    }
}
