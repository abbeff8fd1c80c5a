/*
 * Builds the bonus pipeline by fetching the bonus by id and chaining a follow-up request through
 * ConsumeActionFunction. It then maps the result with BonusResponseMapper and turns any error into
 * a fallback value.
 */
package unnamed

import io.reactivex.Single

class BonusRepositoryImpl(val api: BonusApi, val analytics: AnalyticsService) : ScreenFactory {

    override fun create(bonusId: String, getEvent: AddContextSource.FreeDollarsBonus): Single<*> {
        val request = api.repository.fetchBonus(bonusId)
        val tracked = request.flatMap(ConsumeActionFunction(20, TransactionRequestMapper(this, getEvent)))
        val mapped = tracked.map(ResponseMapperFunction(4, BonusResponseMapper))
        return mapped.onErrorReturn(ErrorFallback(9))
    }
}
