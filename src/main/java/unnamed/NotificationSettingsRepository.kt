package unnamed

import io.reactivex.Single

/**
 * Both calls return a Single; fetchData takes the astrologer id and a defaultShowDialog flag.
 */
interface NotificationSettingsRepository
{
  fun observeData(): Single<*>
  fun fetchData(astrologerId: String, defaultShowDialog: Boolean): Single<*>
}
