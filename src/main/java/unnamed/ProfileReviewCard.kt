/*
 * Review item model holding a review's id, rating, optional text, creation time, customer and
 * optional action callback. equals, hashCode and toString cover all six fields, and
 * formatReviewDate renders createdAt for display. Because action is part of equality, two cards
 * with identical data but different lambda instances are unequal.
 */
package unnamed

import android.content.Context
import genesis.nebula.R
import java.util.Date

class ProfileReviewCard : ProfileReviewItem, Tracked {
    val reviewId: String
    val rating: Int
    val text: String?
    val createdAt: Long
    val customer: CustomerInfo
    val action: ((String) -> Unit)?

    constructor(
        reviewId: String,
        rating: Int,
        text: String?,
        createdAt: Long,
        customer: CustomerInfo,
        action: ((String) -> Unit)?
    ) {
        this.reviewId = reviewId
        this.rating = rating
        this.text = text
        this.createdAt = createdAt
        this.customer = customer
        this.action = action
    }

    /**
     * Treats createdAt as epoch milliseconds. A date from today or yesterday gets the localized
     * calendar_today or calendar_yesterday word, a comma and a 24-hour time. Any older date uses
     * the "MMMM d, yyyy" pattern (full month name, day and year) and shows no time.
     */
    fun formatReviewDate(context: Context): String {
        val date = Date(createdAt)
        // The time string is built up front and is used only by the today and yesterday branches.
        val formatted = date.formatDate(
            pattern = DateFormatPattern.TwentyFourHourTime,
            locale = context.getSupportedLocale()
        )
        return if (date.isToday(null)) {
            "${context.getString(R.string.calendar_today)}, $formatted"
        } else if (date.isYesterday()) {
            "${context.getString(R.string.calendar_yesterday)}, $formatted"
        } else {
            date.formatDate(
                pattern = DateFormatPattern.CustomPattern("MMMM d, yyyy"),
                locale = context.getSupportedLocale()
            )
        }
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is ProfileReviewCard)) return false
        val card = other as ProfileReviewCard
        if (reviewId != card.reviewId) return false
        if (rating != card.rating) return false
        if (text != card.text) return false
        if (createdAt != card.createdAt) return false
        if (customer != card.customer) return false
        if (action != card.action) return false
        return true
    }

    override fun toString(): String {
        return "ProfileReviewCard(reviewId=" + reviewId + ", rating=" + rating + ", text=" + text + ", createdAt=" + createdAt + ", customer=" + customer + ", action=" + action + ")"
    }

    /**
     * Mixes in the same six fields that equals compares, step by step with multiplier 31. A null
     * text or null action adds 0.
     */
    override fun hashCode(): Int {
        val reviewIdHash = reviewId.hashCode() * 31
        val withRating = HashUtils2.mixInt(rating, reviewIdHash, 31)
        val withCreatedAt = HashUtils2.mixLong(createdAt, (withRating + (text?.hashCode() ?: 0)) * 31, 31)
        return (withCreatedAt + customer.hashCode()) * 31 + (action?.hashCode() ?: 0)
    }
}
