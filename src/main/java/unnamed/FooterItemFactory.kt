package unnamed

/**
 * A lazy initializer; each invoke creates a new footer.
 */
object FooterItemFactory : () -> NoOpHandler2 {
    override fun invoke(): NoOpHandler2 = NoOpHandler2()
}
