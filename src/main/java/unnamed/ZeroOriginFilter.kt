/*
 * Accepts a sidecar display feature when the left or top of its rect is zero.
 */
package unnamed

import androidx.window.sidecar.SidecarDisplayFeature

object ZeroOriginFilter : Function1<SidecarDisplayFeature, Boolean> {
    override operator fun invoke(feature: SidecarDisplayFeature) = feature.rect.run { left == 0 || top == 0 }
}
