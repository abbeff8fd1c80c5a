/*
 * Relink item pairing a link string with a callback; both go into the parcel, and unparceling goes
 * through the shared RelinkParcelCreator.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import unnamed.RelinkParcelCreator

data class RelinkSmule(val link: String, override val action: (IRelink) -> Unit) : IRelink {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The link is written before the callback, so any reader must take them in that order.
        out.writeString(link)
        out.writeSerializable(action as Serializable)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelinkSmule> = RelinkParcelCreator(16)
    }
}
