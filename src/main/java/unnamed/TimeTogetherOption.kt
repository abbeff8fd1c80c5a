/*
 * Four relationship-length choices, each turning itself into a localized title through getTitle
 * and its own string resource. Declaration order, from LessMonth to MoreYear, sets the ordinals 0
 * to 3, so reordering the entries changes ordinal and compareTo results.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class TimeTogetherOption : TitleProvider {
    LessMonth {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.less_than_month)
        }
    },


    Month_1_3 {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.month_1_3)
        }
    },


    Month_3_12 {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.month_3_12)
        }
    },

    MoreYear {
        override fun getTitle(context: Context): String {
            return context.getString(R.string.more_the_year)
        }
    }
}
