package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.getSystemService

/**
 * Tells whether the device is online (see the birth-place page's call): the callback gets true
 * while the active network is connected.
 */
class ConnectivityChecker(private val context: Context) {

    fun check(callback: (Boolean) -> Unit) {
        @Suppress("DEPRECATION")
        callback(context.getSystemService<ConnectivityManager>()?.activeNetworkInfo?.isConnected == true)
    }
}
