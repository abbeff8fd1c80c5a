/*
 * Logs two analytics events for the free-dollars bonus screen each time it receives a transaction
 * summary, tagged with the stored source.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ApplyRequestFunction(
    private val repository: BonusRepositoryImpl,
    private val amount: String,
    private val source: AddContextSource
) : Lambda<Unit>(1), Function1<TransactionSummary, Unit> {
    override fun invoke(t: TransactionSummary) {
        val screen = ScreenKey.FreeDollarsBonus
        repository.analytics.logPriceEvent(
            PriceEvent(
                click = SessionParams(
                    source = source,
                    screen = screen
                ),
                gap = t.getTotalAmount(),
                afterClick = null
            )
        )
        // This second event uses the amount given at construction, not the summary's total, which
        // went into the price event above.
        repository.analytics.logScreenEvent(amount, null, source, screen, null)
    }
}
