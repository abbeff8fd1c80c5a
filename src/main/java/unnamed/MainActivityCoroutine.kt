package unnamed

import genesis.nebula.module.activity.MainActivity
import kotlin.coroutines.Continuation

/**
 * The main activity's coroutines, chosen by index: 2 runs while the splash screen is kept on
 * screen and ends once the presenter has opened the first screen; 1 applies the design's
 * navigation bar colour once that screen is there.
 */
class MainActivityCoroutine(
    private val activity: MainActivity,
    continuation: Continuation<Unit>?,
    private val index: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.presenter.firstScreenShown.await()
        if (index == 1) {
            activity.setNavigationBarColor()
        }
    }
}
