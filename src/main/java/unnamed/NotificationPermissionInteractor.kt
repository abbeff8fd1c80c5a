package unnamed

import genesis.nebula.model.horoscope.NotificationDTO
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The notification permission screen's interactor: ready once the back end's global push settings
 * (those whose switch turns a whole kind of push off) are on; [send] reads them and turns on those
 * that are off.
 */
class NotificationPermissionInteractor : Requester {

    lateinit var repository: SettingsRepository

    private var ready = false

    override fun isReady(): Boolean = ready

    @Suppress("UNCHECKED_CAST")
    override fun send(onSuccess: () -> Unit, onError: (String) -> Unit): Disposable {
        val settings = repository.observeData() as Single<List<NotificationDTO>>
        return settings
            .flatMap { groups ->
                val off = groups.flatMap { it.settings }.filter { it.isGlobal && !it.isToggleActive }
                off.fold(Single.just<Any>(groups)) { done, setting -> done.flatMap { repository.fetchData(setting.id, true) as Single<Any> } }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ready = true
                onSuccess()
            }, { onError(it.message.orEmpty()) })
    }
}
