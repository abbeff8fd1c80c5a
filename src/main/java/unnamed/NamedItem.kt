/*
 * Describes an item with id, title, subtitle and a context-resolved icon resource.
 */
package unnamed

import android.content.Context

interface NamedItem {
    val id: String
    val title: String
    val subtitle: String
    fun getIconResId(context: Context): Int
}
