/*
 * An alert card inflated from ContentLayoutBinding into this layout, which pops in with an
 * animation whenever it is attached to a window. Assigning model rounds the container's
 * background, sets the title from a string resource formatted with a fixed percentage, and wires
 * clicks. Tapping the whole view or the action view runs the second listener of the model's pair,
 * and tapping the subtitle runs the first.
 */
package unnamed

import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.module.activity.MainActivity

class StopAlertView(activity: MainActivity) : ConstraintLayout(activity, null, 0) {

    private val binding: ContentLayoutBinding =
        ContentLayoutBinding.inflate(LayoutInflater.from(activity), this, true)

    var model: NotificationDialogData? = null
        set(value) {
            field = value
            // Each click reads this captured value, so with a null model or listener the clicks do
            // nothing, though the views are still styled.
            val data = value

            binding.container.setCornerBackground(28, "#FFFFFF")

            val template = context.getString(2131953231)
            val message = template.format("98%")

            binding.run {
                titleView.text = message
                setOnClickListener {
                    data?.listener?.second?.invoke()
                }
                actionView.setOnClickListener {
                    data?.listener?.second?.invoke()
                }
                // The subtitle is the only view that runs the pair's first listener.
                subtitleView.setOnClickListener {
                    data?.listener?.first?.invoke()
                }
            }
        }

    /**
     * This runs on every attach, so removing and re-adding the view replays the pop-in.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val animation = AnimationUtils.loadAnimation(context, genesis.nebula.R.anim.popup_show)
        binding.container.startAnimation(animation)
    }

    companion object {
        private const val TAG_INDEX = 0
    }
}
