/*
 * Gives a feed post's status a display label: the creation date and time once approved, otherwise
 * the shared pending text.
 */
package unnamed

import android.content.Context
import genesis.nebula.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

enum class PostStatus {
    Approved,
    Moderation,
    Pending;

    fun label(createdAt: Long, context: Context): String {
        return when (this) {
            // createdAt is in seconds
            Approved -> SimpleDateFormat(DateFormatPattern.LongDateTime.pattern, Locale.getDefault())
                .format(Date(createdAt * 1000))
            // Moderation and Pending share one label, and both ignore createdAt.
            Moderation,
            Pending -> context.getString(R.string.feed_post_pending)
        }
    }
}
