package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * Where the device is, from the platform's location service: its last known place (Bounds), none
 * known yet (Auto), or Fill while location is refused or was turned off.
 */
class DeviceLocationManager(private val context: Context) : SettingsToggleView {

    private var enabled = true

    override fun setOnFilter(listener: ((Dimension) -> Unit)?) {
        listener ?: return
        val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!enabled || !granted) {
            listener(Dimension.Fill)
            return
        }
        val manager = context.getSystemService(LocationManager::class.java)
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        listener(location?.let { Dimension.Bounds(it.latitude, it.longitude) } ?: Dimension.Auto)
    }

    /** Whether the user turned location on when asked. */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
