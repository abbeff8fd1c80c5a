package unnamed

import java.util.LinkedList

/**
 * Plays ad schedules between screens: runOrDefer shows the queued ads, then runs onDone; init
 * starts the ad engines, and onPause and onResume follow the activity.
 */
interface ScreenLifecycle {
    fun setVisible(isVisible: Boolean)

    fun runOrDefer(queue: LinkedList<UnitQueue>, onDone: (() -> Unit)?)

    fun init()

    fun onPause()

    fun onResume()
}
