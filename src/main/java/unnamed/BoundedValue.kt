package unnamed

/**
 * Implementations supply a Float value together with its name.
 */
interface BoundedValue : StateProvider2 {

    val value: Float

    val name: String

}
