package unnamed

import androidx.fragment.app.Fragment

/**
 * Contract for performing a fragment transition described by TransitionParams; the optional
 * callback receives either Dismiss or a ScrollTarget carrying an offset.
 */
interface FragmentTransitionHost {

    sealed interface TransitionTarget {

        object Dismiss : TransitionTarget

        class ScrollTarget(val offset: Float) : TransitionTarget
    }

    class TransitionParams(
        val scale: Float,
        val tag: String?,
        val fragment: Fragment,
        val animated: Boolean,
        val analyticsParams: SessionParams,
        val callback: ((TransitionTarget) -> Unit)?,
    )

    fun perform(params: TransitionParams)
}
