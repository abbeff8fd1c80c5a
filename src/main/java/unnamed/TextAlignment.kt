/*
 * Maps left, center and right to layout alignments; NORMAL and OPPOSITE follow text direction.
 */
package unnamed

import android.text.Layout

enum class TextAlignment(val align: Layout.Alignment) {
    Left(Layout.Alignment.ALIGN_NORMAL),
    Center(Layout.Alignment.ALIGN_CENTER),
    Right(Layout.Alignment.ALIGN_OPPOSITE)
}
