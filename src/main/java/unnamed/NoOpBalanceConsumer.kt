/*
 * A balance callback that ignores its argument, for callers that require a listener.
 */
package unnamed

internal object NoOpBalanceConsumer : Function1<Balance, Unit> {
    override fun invoke(balance: Balance) {}

}
