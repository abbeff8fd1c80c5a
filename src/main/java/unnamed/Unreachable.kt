package unnamed

/** Stops at a branch that the values a caller checks can never reach. */
object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException("Unreachable branch")
}
