package unnamed

import androidx.core.splashscreen.SplashScreen
import kotlinx.coroutines.Job

/**
 * Keeps the system splash screen on screen while the job started with it is still running.
 */
class SplashScreenCallback(
    private val index: Int,
    private val owner: Any,
    private val job: Job,
) : SplashScreen.KeepOnScreenCondition {

    override fun shouldKeepOnScreen(): Boolean = job.isActive
}
