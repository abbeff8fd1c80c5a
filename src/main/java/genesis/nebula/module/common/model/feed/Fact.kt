/*
 * Feed item wrapping one ArticleText; its parcel form is exactly that ArticleText's own written
 * data, with nothing added before or after.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import unnamed.FollowUsMenuItemCreator

data class Fact(
    val fact: ArticleText,
) : FeedItem {
    companion object {
        @JvmField
        val CREATOR = FollowUsMenuItemCreator<Fact>(19)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        fact.writeToParcel(dest, flags)
    }
}
