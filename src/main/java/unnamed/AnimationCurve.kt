/*
 * Sealed set of fixed start and end float pairs: each subclass sets its own constants, and every
 * instance shares a defaultRatio of 0.33. Zero and Empty hold identical zero values.
 */
package unnamed

sealed class AnimationCurve {

    abstract val start: Float
    abstract val end: Float
    val defaultRatio = 0.33f

    class Slow : AnimationCurve() {
        override val start: Float = 0.25f
        override val end: Float = 0.3147f
    }

    class Fast : AnimationCurve() {
        override val start: Float = 0.35f
        override val end: Float = 0.3647f
    }

    class Zero : AnimationCurve() {
        override val start: Float = 0f
        override val end: Float = 0f
    }

    class Empty : AnimationCurve() {
        override val start: Float = 0f
        override val end: Float = 0f
    }
}
