/*
 * Rebuilds community models and a week date box from a parcel, with the type chosen by index.
 * newArray builds its array by reflection from type(), which maps the same indices. An unknown
 * index throws IllegalArgumentException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.WeekDateBoxStrategy
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser
import genesis.nebula.module.nebulatalk.common.model.comment.NebulatalkCommentsSortType
import genesis.nebula.module.nebulatalk.feed.model.NebulatalkPost
import genesis.nebula.module.nebulatalk.feed.model.NebulatalkPostContent
import genesis.nebula.module.nebulatalk.feed.model.NebulatalkPostMeta

/**
 * Parcel creator shared by the community models and a date box: index picks the model, and each
 * one is read back in the order its writeToParcel wrote it; a post's action handler is not
 * parcelled and is empty once read back.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class IndexedParcelableCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        4 -> NebulatalkCommentsSortType.valueOf(parcel.readString()!!)
        // A post reads two strings, then its meta and user through their creators, a count
        // followed by that many contents, and a long; the last argument is passed as null.
        5 -> NebulatalkPost(
            parcel.readString()!!,
            parcel.readString()!!,
            NebulatalkPostMeta.CREATOR.createFromParcel(parcel),
            NebulatalkUser.CREATOR.createFromParcel(parcel),
            ArrayList(List(parcel.readInt()) { parcel.readParcelable<NebulatalkPostContent>(ParcelLoader.classLoader)!! }),
            parcel.readLong(),
            null,
        )
        // The meta reads two ints, then three booleans stored as ints, where nonzero is true, then
        // a flag int. When the flag is nonzero a status name follows; a flag of 0 gives a null
        // status and reads no string.
        6 -> NebulatalkPostMeta(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) PostStatus.valueOf(parcel.readString()!!) else null,
        )
        // The user reads two strings, then an int.
        9 -> NebulatalkUser(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        // Both strings may be null here, unlike the !! reads above, which throw on null.
        19 -> WeekDateBoxStrategy(parcel.readString(), parcel.readString())
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    /**
     * This must list the same indices as createFromParcel, or newArray throws for a type that can
     * still be read.
     */
    private fun type(): Class<*> = when (index) {
        4 -> NebulatalkCommentsSortType::class.java
        5 -> NebulatalkPost::class.java
        6 -> NebulatalkPostMeta::class.java
        9 -> NebulatalkUser::class.java
        19 -> WeekDateBoxStrategy::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
