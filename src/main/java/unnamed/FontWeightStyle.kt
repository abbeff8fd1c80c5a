/*
 * Maps font weights to Typeface style ints; Light and Regular both map to NORMAL.
 */
package unnamed

import android.graphics.Typeface

enum class FontWeightStyle(val typeface: Int) {
    Light(Typeface.NORMAL),
    Bold(Typeface.BOLD),
    Regular(Typeface.NORMAL)
}
