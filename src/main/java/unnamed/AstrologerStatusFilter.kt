/*
 * Lists astrologer status filters, each carrying a drawable id; ONLINE and OFFLINE resolve a
 * localized name from string resources.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

enum class AstrologerStatusFilter(open val drawableId: Int) {
    ONLINE(R.drawable.astrologer_filter_status_online) {
        override fun getName(context: Context): String {
            return context.getString(R.string.astrologerFilter_online)
        }
    },
    OFFLINE(R.drawable.astrologer_filter_status_offline) {
        override fun getName(context: Context): String {
            return context.getString(R.string.astrologerFilter_offline)
        }
    },
    /**
     * BUSY keeps the default getName, so its name is null and callers must handle a missing label.
     */
    BUSY(R.drawable.astrologer_filter_status_busy);

    open fun getName(context: Context): String? = null
}
