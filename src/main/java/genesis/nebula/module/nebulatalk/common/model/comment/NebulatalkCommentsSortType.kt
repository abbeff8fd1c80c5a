/*
 * Lists the three comment orderings, each resolving its own localized label from string resources
 * through getName, and parcels a value by writing only its constant name.
 */
package genesis.nebula.module.nebulatalk.common.model.comment

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.R
import unnamed.IndexedParcelableCreator

enum class NebulatalkCommentsSortType : Parcelable {
    NEW {
        override fun getName(context: Context) = context.getString(R.string.nebulatalk_sort_type_new)
    },
    RELEVANT {
        override fun getName(context: Context) = context.getString(R.string.nebulatalk_sort_type_relevant)
    },
    BEST {
        override fun getName(context: Context) = context.getString(R.string.nebulatalk_sort_type_best)
    };

    /**
     * Separate from the enum's built-in name property, which stays the constant identifier that
     * writeToParcel sends.
     */
    abstract fun getName(context: Context): String

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NebulatalkCommentsSortType> = IndexedParcelableCreator(4)
    }
}
