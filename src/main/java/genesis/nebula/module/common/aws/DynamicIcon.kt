/*
 * Icon source whose url joins a fixed remote icon folder, the lowercased title and a .webp
 * extension, so title "Leo" ends in leo.webp; the parcel carries only the title.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.FollowUsMenuItemCreator

class DynamicIcon(val title: String) : ImageSource, Parcelable {

    override val url: String
        get() = "https://media.app.example/app_remote_assets/android/icon/${title.lowercase()}.webp"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(title)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicIcon> = unnamed.FollowUsMenuItemCreator(1)
    }
}
