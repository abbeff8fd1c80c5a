/*
 * Feed item that names a Lottie animation by an integer resource and is parcelled as that single
 * int.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class LottieAnimation(val resource: Int) : FeedItem {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LottieAnimation> = FeedParcelCreator(27)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The resource id is the only state, so one int fully describes the item.
        dest.writeInt(resource)
    }
}
