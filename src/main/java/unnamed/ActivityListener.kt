/*
 * Callbacks for an Activity starting and stopping, plus a single-method listener that receives an
 * Activity with its WindowLayoutInfoHolder.
 */
package unnamed

import android.app.Activity

interface ActivityListener {

    fun onActivityStart(activity: Activity)

    fun onActivityStop(activity: Activity)

    fun interface ResultListener {
        fun onResult(
            activity: Activity,
            info: WindowLayoutInfoHolder,
        )
    }
}
