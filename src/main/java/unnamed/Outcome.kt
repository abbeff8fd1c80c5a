/*
 * Wraps a Banner as either Success or Failure; both variants return their banner from getValue.
 */
package unnamed

sealed class Outcome {

    abstract fun getValue(): Banner

    class Success(private val value: Banner) : Outcome() {
        override fun getValue(): Banner = value
    }

    class Failure(private val value: Banner) : Outcome() {
        override fun getValue(): Banner = value
    }
}
