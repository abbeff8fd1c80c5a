/*
 * Defines failure markers: a shared FAILED instance of Failed, and Closed, which carries an
 * optional cause. Two Closed values are equal when their causes are equal, and they hash by that
 * cause, a null cause hashing to 0.
 */
package unnamed

internal class Outcome3<in T> {

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    companion object {
        @JvmField
        val FAILED = Failed()
    }
}
