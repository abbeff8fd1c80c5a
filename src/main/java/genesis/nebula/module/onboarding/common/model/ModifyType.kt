/*
 * Parcelable sealed type for text edits; its Insert case writes its nullable text as one string
 * and is rebuilt through InsertCreator.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcel
import android.os.Parcelable

internal sealed class ModifyType : Parcelable {

    class Insert(val text: String?) : ModifyType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null text is allowed and is written as a null string.
            dest.writeString(text)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Insert> = InsertCreator()
        }
    }

}
