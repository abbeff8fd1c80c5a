package unnamed

/**
 * Size rule: automatic size, fill the parent, or a min to max range.
 */
sealed class Dimension {

    object Auto : Dimension()

    object Fill : Dimension()

    class Bounds(val min: Double, val max: Double) : Dimension()
}
