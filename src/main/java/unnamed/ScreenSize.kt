/*
 * Measures the activity's window in pixels, from the current window metrics on Android 11 and
 * newer and from the default display on older versions.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics

fun Activity.getScreenSize(z: Boolean): Point {
val activity = this
var i3: Int
var i4: Int
val i: Int
val i2: Int
val windowMetrics: WindowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
val currentWindowMetrics: WindowMetrics = windowMetrics.currentWindowMetrics
val windowInsets = currentWindowMetrics.windowInsets
val insetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
// With z set, the system bars' insets are subtracted even while the bars are hidden: 1080×2400
// bounds with 80 top and 48 bottom insets give 1080×2272.
if (z) {
i3 = insetsIgnoringVisibility.right + insetsIgnoringVisibility.left
} else {
i3 = 0
}
i4 = if (z) {
insetsIgnoringVisibility.top + insetsIgnoringVisibility.bottom
} else {
0
}
val bounds = currentWindowMetrics.bounds
i2 = bounds.width() - i3
i = bounds.height() - i4
} else {
val point = Point()
val defaultDisplay = windowMetrics.defaultDisplay
// On older versions, z picks the display's usable size and false its full real size; with no
// display the point stays 0×0.
if (z) {
defaultDisplay?.getSize(point)
} else {
defaultDisplay?.getRealSize(point)
}
i2 = point.x
i = point.y
}
return Point(
    i2, i
)

}
