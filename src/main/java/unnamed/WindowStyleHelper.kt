package unnamed

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

object WindowStyleHelper {
    /**
     * Lets the navigation bar show the colour the app gives it, without the system's contrast scrim.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun applyNavigationBarStyle(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
