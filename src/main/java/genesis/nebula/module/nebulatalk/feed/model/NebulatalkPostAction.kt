/*
 * Defines the events a post hands to its action callback, each parcelable through its own creator.
 * Share and ViewReplies embed the whole post inline, so their payload matches
 * NebulatalkPost.writeToParcel. Like and More write a uuid plus one flag encoded as 1 or 0, and
 * PostContainer writes only a uuid. Because the class is sealed, every subclass sits in this file,
 * so a when over the type can be exhaustive.
 */
package genesis.nebula.module.nebulatalk.feed.model

import android.os.Parcel
import android.os.Parcelable

sealed class NebulatalkPostAction : Parcelable {
    class Share(val post: NebulatalkPost) : NebulatalkPostAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Share> = ShareCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The embedded post's action callback is not parcelled, since
            // NebulatalkPost.writeToParcel skips it.
            post.writeToParcel(dest, flags)
        }
    }

    class Like(
        val uuid: String,
        val liked: Boolean,
    ) : NebulatalkPostAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Like> = LikeCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uuid)
            // Encoded as an int, 1 for true and 0 for false; the creator has to read it back with
            // the same convention.
            dest.writeInt(if (liked) 1 else 0)
        }
    }

    class ViewReplies(val post: NebulatalkPost) : NebulatalkPostAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewReplies> = ViewRepliesCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            post.writeToParcel(dest, flags)
        }
    }

    class More(
        val uuid: String,
        val reported: Boolean,
    ) : NebulatalkPostAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<More> = MoreCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uuid)
            dest.writeInt(if (reported) 1 else 0)
        }
    }

    class PostContainer(
        val uuid: String,
    ) : NebulatalkPostAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PostContainer> = PostContainerCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uuid)
        }
    }
}
