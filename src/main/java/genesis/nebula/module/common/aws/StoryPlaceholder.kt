/*
 * Supplies the stories placeholder image both as a remote URL and as a local drawable. It parcels
 * as one shared instance because it carries no state.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable

import genesis.nebula.R
import unnamed.AwsUrlResolver
class StoryPlaceholder : ImagePlaceholderSource {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("stories_placeholder")

    override val placeholderResId: Int
        get() = R.drawable.stories_placeholder

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing reads this int back, because createFromParcel returns the shared instance
        // without touching the parcel.
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoryPlaceholder> {
        override fun createFromParcel(parcel: Parcel): StoryPlaceholder = instance
        override fun newArray(size: Int): Array<StoryPlaceholder?> = arrayOfNulls(size)

        val instance = StoryPlaceholder()
    }
}
