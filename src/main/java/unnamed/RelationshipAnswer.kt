/*
 * Yes and No answers, each returning its own localized title from a string resource through the
 * given context.
 */
package unnamed

import android.content.Context

enum class RelationshipAnswer : TitleProvider {
    Yes {
        override fun getTitle(context: Context): String = context.getString(2131953161)
    },
    No {
        override fun getTitle(context: Context): String = context.getString(2131953160)
    }
    ;

    abstract override fun getTitle(context: Context): String
}
