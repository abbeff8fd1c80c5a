package unnamed

import androidx.window.sidecar.SidecarDisplayFeature

/**
 * Accepts sidecar display features whose type is fold or hinge, and rejects every other type.
 */
object FoldFeaturePredicate : (SidecarDisplayFeature) -> Boolean {
    override fun invoke(it: SidecarDisplayFeature): Boolean = it.type == SidecarDisplayFeature.TYPE_FOLD || it.type == SidecarDisplayFeature.TYPE_HINGE
}
