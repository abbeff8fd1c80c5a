/*
 * Stateless calendar item. Every instance equals every other and all of them share a single hash
 * code.
 */
package unnamed

class LottieAnimation : CalendarModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LottieAnimation
    }

    override fun hashCode(): Int = 0.hashCode()

    override fun toString(): String = "LottieAnimation(resource=0)"
}
