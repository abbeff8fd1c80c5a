/*
 * Date-box text strategy whose nullable text is its only parceled value. The size 18 and the
 * platform's white color are fixed properties, so they take no parcel space.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import unnamed.FollowUsMenuItemCreator

data class FocusTitleStrategy(
    override val text: String?,
) : DateBoxTextStrategy {

    companion object {
        @JvmField
        val CREATOR = FollowUsMenuItemCreator<FocusTitleStrategy>(23)
    }

    override val textSize = 18

    override val textColor = android.R.color.white

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
