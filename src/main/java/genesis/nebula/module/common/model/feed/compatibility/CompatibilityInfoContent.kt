/*
 * Compatibility info item with title, subtitle, icon, short and full text, a blurred-UI flag and
 * an optional action. It can be parcelled. As an expanded details item, it rebuilds itself into a
 * one-element feed list that a caller shows in place of the collapsed entry.
 */
package genesis.nebula.module.common.model.feed.compatibility

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.compatibility.compatibilitydetails.CompatibilityDetailsType
import genesis.nebula.module.compatibility.compatibilitydetails.model.CompatibilityDetailsExpandedItem
import unnamed.CollectContactModelCreator

data class CompatibilityInfoContent(
    val title: String?,
    val subtitle: String?,
    val iconUrl: String?,
    val shortContent: String?,
    val fullContent: String?,
    override val isBlurredUi: Boolean,
    val action: Function1<*, *>?,
) : FeedItem, CompatibilityDetailsExpandedItem {

    /**
     * partner, secondPartner and reportId are not read. The result always has exactly one item,
     * which copies every field except action, set to null. So the expanded copy has no action,
     * whatever this item holds.
     */
    override fun buildFeedItems(
        partner: CompatibilityDetailsType.Partner?,
        secondPartner: CompatibilityDetailsType.Partner?,
        reportId: String?
    ): List<FeedItem> {
        // The expanded item shows the full content in place of the short one.
        return listOf(
            CompatibilityInfoContent(
                title = title,
                subtitle = subtitle,
                iconUrl = iconUrl,
                shortContent = fullContent,
                fullContent = fullContent,
                isBlurredUi = isBlurredUi,
                action = null,
            )
        )
    }

    override fun describeContents(): Int = 0

    /**
     * Writes five strings, then isBlurredUi as 1 or 0. action is not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subtitle)
        writeString(iconUrl)
        writeString(shortContent)
        writeString(fullContent)
        writeInt(if (isBlurredUi) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompatibilityInfoContent> = CollectContactModelCreator(9)
    }
}
