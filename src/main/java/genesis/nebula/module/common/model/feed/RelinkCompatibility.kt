/*
 * Relink item holding only a callback; parceling serializes that callback, and unparceling goes
 * through the creator class also used by RelinkSmule.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import unnamed.RelinkParcelCreator

data class RelinkCompatibility(
    override val action: (IRelink) -> Unit,
) : IRelink {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The callback must be Serializable at runtime for this cast to succeed.
        out.writeSerializable(action as Serializable)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelinkCompatibility> = RelinkParcelCreator(15)
    }
}
