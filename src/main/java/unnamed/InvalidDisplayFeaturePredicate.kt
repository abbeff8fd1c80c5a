/*
 * Returns true for a display feature whose type is not 1, or whose rectangle has zero width or
 * zero height.
 */
package unnamed

import androidx.window.sidecar.SidecarDisplayFeature

object InvalidDisplayFeaturePredicate : Function1<SidecarDisplayFeature, Boolean> {
    override fun invoke(displayFeature: SidecarDisplayFeature): Boolean {
        // For example, a type 1 feature with a 0 by 200 rect returns true.
        return displayFeature.type != 1 || displayFeature.rect.width() == 0 || displayFeature.rect.height() == 0
    }
}
