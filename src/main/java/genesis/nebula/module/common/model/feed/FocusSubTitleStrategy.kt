/*
 * Date-box text strategy carrying nullable text, with a fixed size of 18 and the white color from
 * the app's own resources. Only the text goes into the parcel; size and color are constants.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import genesis.nebula.R
import unnamed.FollowUsMenuItemCreator

data class FocusSubTitleStrategy(
    override val text: String?,
) : DateBoxTextStrategy {
    companion object {
        @JvmField
        val CREATOR = FollowUsMenuItemCreator<FocusSubTitleStrategy>(22)
    }

    override val textSize = 18

    override val textColor = R.color.white

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
