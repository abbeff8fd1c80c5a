/*
 * Reads and updates notification settings through `remote.api`, which must be assigned first. Both
 * calls subscribe on the io scheduler and map the response through `ResponseToConfigMapper`, then
 * `NotificationsMapper`.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SettingsRepository : NotificationSettingsRepository {

    lateinit var remote: Holder

    override fun observeData(): Single<*> {
        val request = remote.api.getNotificationSettings()
            .subscribeOn(Schedulers.io())
        val settings = request.map(ResponseToConfigMapper)
        return settings.map(NotificationsMapper)
    }

    override fun fetchData(id: String, enabled: Boolean): Single<*> {
        val body = HashMap<String, Any>()
        // Sends one setting as a nested map; for example, id "x" with true gives {settings: {x:
        // true}}.
        body["settings"] = hashMapOf(id to enabled)
        val request = remote.api.updateNotificationSettings(body)
            .subscribeOn(Schedulers.io())
        val settings = request.map(ResponseToConfigMapper)
        return settings.map(NotificationsMapper)
    }
}
