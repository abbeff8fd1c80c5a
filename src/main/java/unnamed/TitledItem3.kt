/*
 * A BaseItem whose title text is resolved with an Android Context.
 */
package unnamed

import android.content.Context

interface TitledItem3 : BaseItem {
    fun getTitle(context: Context): String
}
