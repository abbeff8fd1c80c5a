/*
 * Represents one submitted chat review, with its text, rating, status, timestamp and session, plus
 * nested astrologer and customer records. It can be written into a Parcel or turned into a display
 * date. writeToParcel writes its own fields and then hands off to the astrologer and then the
 * customer, so the three writers together fix one field sequence. The mutable action sits outside
 * the constructor, so it is not written to the parcel, yet the hand-written equals, hashCode and
 * toString include it.
 */
package genesis.nebula.module.astrologer.chat.reviews.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.R
import java.util.Date
import unnamed.AstrologerInfo
import unnamed.DateFormatPattern
import unnamed.LocaleResolver
import unnamed.formatDate
import unnamed.isToday
import unnamed.isYesterday
import unnamed.ParcelCreator
import unnamed.ReviewAction
import unnamed.ReviewItem

data class ChatReview(
    val id: String,
    val text: String?,
    val rating: Int,
    val processingStatus: String,
    val createdAt: Long,
    val sessionId: String,
    val astrologer: AstrologerChatReview,
    val customer: AstrologerChatReviewCustomer,
) : ReviewItem, AstrologerInfo, Parcelable {

    /**
     * This is not a constructor property, so data-class copy() and the component functions do not
     * carry it. Two reviews that differ only here are still unequal.
     */
    var action: ReviewAction? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested records are written inline, astrologer before customer, with no class markers, so
     * reading must follow the same order. Only text may be null here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeInt(rating)
        dest.writeString(processingStatus)
        dest.writeLong(createdAt)
        dest.writeString(sessionId)
        astrologer.writeToParcel(dest, flags)
        customer.writeToParcel(dest, flags)
    }

    // Overridden so that action takes part in equality, hashing and toString.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatReview) return false
        return id == other.id && text == other.text && rating == other.rating &&
            processingStatus == other.processingStatus && createdAt == other.createdAt &&
            sessionId == other.sessionId && astrologer == other.astrologer &&
            customer == other.customer && action == other.action
    }

    /**
     * Uses a multiply-by-31 fold over the same fields as equals, so equal reviews get equal
     * hashes. A null text or action adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + rating.hashCode()
        result = 31 * result + processingStatus.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + astrologer.hashCode()
        result = 31 * result + customer.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatReview(id=" + id + ", text=" + text + ", rating=" + rating +
            ", processingStatus=" + processingStatus + ", createdAt=" + createdAt +
            ", sessionId=" + sessionId + ", astrologer=" + astrologer +
            ", customer=" + customer + ", action=" + action + ")"
    }

    /**
     * Treats createdAt as epoch milliseconds and formats it in the locale chosen by
     * LocaleResolver. The time part is computed up front but used only by the today and yesterday
     * branches.
     */
    fun formatCreatedAt(context: Context): String {
        val date = Date(createdAt)
        val locale = LocaleResolver.getSupportedLocale(context)
        val formattedTime = date.formatDate(DateFormatPattern.TwentyFourHourTime, locale)
        return when {
            // Today is checked first, then yesterday. Any date that matches neither falls through
            // to the full date branch.
            date.isToday(null) -> {
                // The localized word gets its first character uppercased and is joined to the time
                // with a comma and a space, giving "<Word>, <time>".
                val today = context.getString(R.string.date_today)
                "${today.replaceFirstChar { it.uppercase() }}, $formattedTime"
            }

            date.isYesterday() -> {
                val yesterday = context.getString(R.string.date_yesterday)
                "${yesterday.replaceFirstChar { it.uppercase() }}, $formattedTime"
            }

            else -> {
                // In Java date pattern letters, this is the full month name, an unpadded day and
                // 24-hour time, e.g. "March 5, 09:30" in an English locale. No year is shown.
                date.formatDate(DateFormatPattern.CustomPattern("MMMM d, HH:mm"), locale)
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChatReview> = ParcelCreator<ChatReview>(28)
    }
}
