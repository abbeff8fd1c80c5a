package unnamed

import android.content.SharedPreferences
import io.reactivex.Single

class SettingsRepositoryFactory(
    val preferences: SharedPreferences,
    val storage: UserFunnelUseCase,
    val dateProvider: AnalyticsService,
    val logger: TimedValue,
) : SettingsRepositoryProvider {

    override fun create(): Single<*> {
        // Each create call builds a fresh Single.fromCallable around a new action.
        val action = DeferredAction(this, 14)
        return Single.fromCallable(action)
    }
}
