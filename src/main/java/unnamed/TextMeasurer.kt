/*
 * Supplies a Float text measurement and needs a Context to compute it.
 */
package unnamed

import android.content.Context

public interface TextMeasurer {
    public fun getMeasureText(context: Context): Float
}
