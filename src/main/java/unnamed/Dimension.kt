package unnamed

/**
 * Where the device is: unknown (Auto), not to be had because location is off or refused (Fill), or
 * its latitude and longitude (Bounds).
 */
sealed class Dimension {

    object Auto : Dimension()

    object Fill : Dimension()

    class Bounds(val latitude: Double, val longitude: Double) : Dimension()
}
