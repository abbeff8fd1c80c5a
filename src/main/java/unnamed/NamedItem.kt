package unnamed

import android.content.Context

/**
 * An item shown by id, title and description, with an icon resolved from a Context.
 */
interface NamedItem {
    fun getId(): String
    fun getTitle(): String
    fun getDescription(): String
    fun getIconResId(context: Context): Int
}
