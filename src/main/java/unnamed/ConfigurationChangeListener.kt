/*
 * Component callback that, on each configuration change, passes the activity and
 * sidecar.g(activity) to sidecar.e when e is non-null; low-memory callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.res.Configuration

import androidx.window.layout.SidecarCompat

internal class ConfigurationChangeListener(
    private val sidecar: SidecarCompat,
    private val activity: Activity,
) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        sidecar.e?.a(
            activity,
            sidecar.g(activity),
        )
    }

    override fun onLowMemory() {}
}
