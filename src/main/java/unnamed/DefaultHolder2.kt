package unnamed

/**
 * Posted on the event bus once a web premium token has been sent and the premium status reloaded.
 */
class DefaultHolder2 private constructor() {
    companion object {
        @JvmField
        val instance = DefaultHolder2()
    }
}
