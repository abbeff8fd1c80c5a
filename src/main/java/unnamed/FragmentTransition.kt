/*
 * Describes a screen change as one of three kinds, each with a fixed typeId (1 fragment, 2
 * payload, 3 type string) and a duration in milliseconds. Only FragmentScreen carries a Fragment
 * and an animation, through AnimatedFragmentTransition. Its duration defaults to 1000 but can be
 * passed in, while the other two are fixed at 1000.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentTransition {
    abstract val durationMillis: Long
    abstract val typeId: Int

    class FragmentScreen(
        override val durationMillis: Long = 1000,
        override val fragment: Fragment,
        override val animation: AnimatedFragmentTransition.FragmentTransitionAnimation = AnimatedFragmentTransition.FragmentTransitionAnimation.Up,
    ) : FragmentTransition(), AnimatedFragmentTransition {
        override val typeId = 1
    }

    class PayloadScreen(
        val payload: ScreenPayload
    ) : FragmentTransition() {
        override val typeId = 2
        override val durationMillis: Long = 1000
    }

    class TypeScreen(
        val type: String
    ) : FragmentTransition() {
        override val typeId = 3
        override val durationMillis: Long = 1000
    }

    interface AnimatedFragmentTransition {
        val fragment: Fragment
        val animation: FragmentTransitionAnimation

        /**
         * Up is the only value and FragmentScreen's default.
         */
        enum class FragmentTransitionAnimation {
            Up
        }
    }
}
