package unnamed

/**
 * How a chat bubble is drawn: the side it stands on, whether it has a tail, and its fill.
 */
sealed class BubbleBackground {
    abstract val fill: Fill

    sealed class Fill {
        class Solid(val color: Int) : Fill()
    }

    class Outgoing(override val fill: Fill) : BubbleBackground()

    class OutgoingTail(override val fill: Fill) : BubbleBackground()

    class Incoming(override val fill: Fill) : BubbleBackground()

    /** A gradient at [angle] degrees through the colours of [spec]; its fill is the first colour. */
    class AngleGradient(val angle: Float, val spec: GradientSpec) : BubbleBackground() {
        override val fill: Fill get() = Fill.Solid(spec.colors.first())
    }

    sealed class GradientSpec {
        abstract val colors: IntArray

        /** Colours spread evenly from start to end. */
        class ColorStopList(override val colors: IntArray) : GradientSpec()
    }

    /** The tail's offset is given in pixels from the bubble's bottom. */
    class IncomingTail(val tailOffset: Float, override val fill: Fill) : BubbleBackground()
}
