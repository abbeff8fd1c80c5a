package unnamed

/**
 * Implementations supply a Float value together with its name.
 */
interface BoundedValue : StateProvider2 {

    val scale: Float

    val label: String

}
