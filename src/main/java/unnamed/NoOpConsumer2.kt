/*
 * Callback that accepts a PremiumDto and does nothing with it.
 */
package unnamed

object NoOpConsumer2 : (PremiumDto) -> Unit {
    override fun invoke(premiumDto: PremiumDto) {}
}
