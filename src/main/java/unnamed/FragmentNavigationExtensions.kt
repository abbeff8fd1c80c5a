package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.FragmentHelperContract.FragmentUtils

/** Adds this screen over the activity's container, sliding in from the right. */
fun Fragment.addFragmentAnimated(activity: FragmentActivity?, containerId: Int, fadeAnimation: Boolean) =
    FragmentUtils.addFragmentAnimated(activity, this, containerId, fadeAnimation)

/** Adds this screen over the activity's container, sliding up from the bottom. */
fun Fragment.addFragmentAnimatedReverse(activity: FragmentActivity?, containerId: Int, fadeAnimation: Boolean) =
    FragmentUtils.addFragmentAnimatedReverse(activity, this, containerId, fadeAnimation)

/** Shows this screen in the container fragment's child container, with the four animations given. */
fun Fragment.replaceChildFragmentWithAnim(
    containerFragment: Fragment?,
    containerId: Int,
    overlapContainerId: Int,
    attachedContainerId: Int,
    attachedFragmentId: Int,
    overlapFragmentId: Int,
    animation3HasLongestAnimation: Boolean,
) = FragmentUtils.replaceChildFragmentWithAnim(
    containerFragment, this, containerId, overlapContainerId, attachedContainerId, attachedFragmentId,
    overlapFragmentId, animation3HasLongestAnimation,
)
