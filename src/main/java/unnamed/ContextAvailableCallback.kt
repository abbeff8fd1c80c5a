package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import genesis.nebula.module.activity.MainActivity

/**
 * Runs the step chosen by index once the target's context is available: 1 injects MainActivity.
 */
class ContextAvailableCallback(private val target: Any, private val index: Int) : OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        when (index) {
            1 -> (target as MainActivity).inject()
            else -> throw IllegalArgumentException("No context step $index")
        }
    }
}
