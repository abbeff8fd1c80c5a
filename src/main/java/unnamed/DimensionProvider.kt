/*
 * Adds a Context-dependent scale factor to the CalendarModel contract.
 */
package unnamed

import android.content.Context

interface DimensionProvider : CalendarModel {

    fun getScale(context: Context): Float

}
