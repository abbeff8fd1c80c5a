package unnamed

import android.content.Context
import genesis.nebula.R
import java.util.Date

enum class PostStatus {
    Approved,
    Moderation,
    Pending;

    fun label(createdAt: Long, context: Context): String {
        return when (this) {
            // createdAt is in seconds
            Approved -> BundleUtils.formatDate(
                Date(createdAt * 1000),
                DateFormatPattern.LongDateTime.pattern,
            )
            // Moderation and Pending show the same label; only Approved shows the creation time.
            Moderation,
            Pending -> context.getString(R.string.feed_post_pending)
        }
    }
}
