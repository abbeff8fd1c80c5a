/*
 * Lists three comment filters, each resolving its display label from its own string resource
 * through the given context.
 */
package unnamed

import android.content.Context

enum class CommentsToggleAction {
    Replied {
        override fun getName(context: Context) = context.getString(2131952795)
    },
    Mentions {
        override fun getName(context: Context) = context.getString(2131952793)
    },
    MyReplies {
        override fun getName(context: Context) = context.getString(2131952794)
    };

    abstract fun getName(context: Context): String
}
