package unnamed

import java.util.LinkedList

/**
 * Plays ad schedules between screens: runOrDefer shows the queued ads, then runs onDone.
 */
interface ScreenLifecycle {
    fun setVisible(isVisible: Boolean)

    fun runOrDefer(queue: LinkedList<UnitQueue>, onDone: (() -> Unit)?)
}
