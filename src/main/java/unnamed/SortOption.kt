/*
 * Lists the sort choices for astrologer listings, each with a localized title, a sort key id and a
 * deeplink id. A leading minus on the id marks descending order, as PRICE_DESC "-price" beside
 * PRICE_ASC "price" shows. Deeplink ids run "0" to "5" in declaration order, so each equals its
 * constant's ordinal as a string.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * isSelected is mutable state on enum constants, which are single shared instances, so setting it
 * on RATING changes it for every holder of RATING.
 */
enum class SortOption(
    override var isSelected: Boolean = false
) : SelectableItem3 {

    RATING() {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.astrologer_optionType_sort_rating)
        }

        // Each id is a fixed string the constant overrides; only its leading minus differs between
        // the two price options.
        override val id: String = "-rating"

        override var deeplinkId: String = "0"

    },
    REVIEWS {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.astrologer_optionType_sort_reviewAmount)
        }

        override val id: String = "-feedback_count"

        override var deeplinkId: String = "1"
    },
    PRICE_DESC {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.astrologer_optionType_sort_priceDesc)
        }

        override val id: String = "-price"

        override var deeplinkId: String = "2"
    },
    PRICE_ASC {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.astrologer_optionType_sort_priceAsc)
        }

        override val id: String = "price"

        override var deeplinkId: String = "3"
    },
    EXPERIENCE {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.astrologer_optionType_sort_experience)
        }

        override val id: String = "-experience"

        override var deeplinkId: String = "4"
    },
    CONSULTATIONS {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.astrologer_optionType_sort_consultation)
        }

        override val id: String = "-count_live_chat"

        override var deeplinkId: String = "5"
    };

    /**
     * Starts as null on every constant; callers assign the lambda, and like isSelected it is
     * shared process-wide per constant.
     */
    override var action: (() -> Unit)? = null

    /**
     * A var, so reassigning it on a constant changes the value everywhere that constant is read.
     */
    abstract var deeplinkId: String

    abstract fun getTitle(context: Context): String
}
