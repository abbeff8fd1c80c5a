/*
 * Wraps a list of aspects as one feed item. It parcels them as a count followed by each aspect's
 * own payload.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class LifeAspects(val aspects: ArrayList<Aspect>) : FeedItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LifeAspects> = FeedParcelCreator(22)
    }

    /**
     * 0 tells Android that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size comes first so a reader knows how many aspect records follow; an empty list
        // writes just 0.
        dest.writeInt(aspects.size)
        aspects.onEach {
            it.writeToParcel(dest, flags)
        }
    }
}
