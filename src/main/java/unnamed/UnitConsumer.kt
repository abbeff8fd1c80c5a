package unnamed

/**
 * Callback that ignores the User; fits where a non-null handler is required.
 */
object UnitConsumer: (User) -> Unit {
    override fun invoke(user: User) {}
}
