/*
 * Promo banner feed item that carries a click action as a Kotlin lambda.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.MoonParcelCreator

data class NewYearPromoBanner(val action: () -> Unit) : FeedItem {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewYearPromoBanner> = MoonParcelCreator(11)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no bytes, so the action lambda is not placed in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
