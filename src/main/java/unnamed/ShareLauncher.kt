package unnamed

import android.content.Intent

interface ShareLauncher {
    /**
     * The callback is nullable, so sharing may run without a launcher.
     */
    fun shareData(data: TextResource2, callback: ResultCallback18<Intent>?)
    fun destroy()
    fun onStopSharing()
}
