/*
 * Feed item wrapping a single ArticleText; its parcel form is just that text's own written data.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import unnamed.FeedParcelCreator

data class HeaderWithSubtitle(
    val articleText: ArticleText,
) : FeedItem {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        articleText.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = FeedParcelCreator<HeaderWithSubtitle>(3)
    }
}
