/*
 * Declares a factory that builds a FlowBuilder from an Activity, with Scene.DEFAULT as the shared
 * default tag.
 */
package unnamed

import android.app.Activity

interface ActivityHelper {

    fun createScreen(activity: Activity): FlowBuilder

    companion object {
        val defaultTag: Scene

        init {
            ActivityHelper::class.simpleName
            defaultTag = Scene.DEFAULT
        }
    }
}
