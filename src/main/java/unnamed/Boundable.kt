/*
 * Interface for anything that exposes an android.graphics.Rect as its bounds.
 */
package unnamed

import android.graphics.Rect

interface Boundable {
    val bounds: Rect
}
