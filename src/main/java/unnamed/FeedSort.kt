/*
 * Lists the feed orderings. Each constant overrides a fixed id string and getTitle. getTitle reads
 * a localized label from the given Context's string resources, so it needs a Context when called,
 * while id does not.
 */
package unnamed

import android.content.Context

enum class FeedSort {
    MostRecent {
        override val id: String = "feed-new"

        override fun getTitle(context: Context): String {
            return context.getString(2131952787)
        }
    },

    MostPopular {
        override val id: String = "feed-trendy-abs"

        override fun getTitle(context: Context): String {
            return context.getString(2131952786)
        }
    },

    MostRelevant {
        override val id: String = "feed-trendy-rel"

        override fun getTitle(context: Context): String {
            return context.getString(2131952788)
        }
    },

    Newbies {
        override val id: String = "feed-newbies"

        override fun getTitle(context: Context): String {
            return context.getString(2131952790)
        }
    };

    abstract fun getTitle(context: Context): String

    /**
     * Each constant returns its own fixed id, for example MostRecent gives "feed-new".
     */
    abstract val id: String

}
