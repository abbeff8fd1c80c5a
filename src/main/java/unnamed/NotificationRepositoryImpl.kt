/*
 * Bridges the notification settings use case to callback-style callers. Each method subscribes to
 * a repository stream, delivers results on the Android main thread through adapter callbacks, and
 * returns the Disposable so the caller can cancel.
 */
package unnamed

import genesis.nebula.model.horoscope.NotificationDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class NotificationRepositoryImpl : ReportRepository {

    lateinit var notificationUseCase: NotificationSettingsUseCase

    override fun requestReport(
        id: String,
        onSuccess: NotificationToggleChangedHandler,
        onError: NotificationSettingSaveErrorHandler,
        flag: Boolean,
    ): Disposable {
        val single = notificationUseCase.repository.fetchData(id, flag)
        val scheduled = single.observeOn(AndroidSchedulers.mainThread())
        // The emitted value is cast to List<NotificationDTO> before going through
        // NotificationListCallbackAdapter to onSuccess, while errors go straight to onError.
        val observer = scheduled.subscribe(Consumer<Any?> { NotificationListCallbackAdapter(onSuccess)(it as List<NotificationDTO>) },
            Consumer<Throwable> { onError(it) },)
        return observer
    }

    override fun requestAutorefill(onSuccess: ItemListener, onError: TagClickHandler): Disposable {
        val single = notificationUseCase.repository.observeData()
        val scheduled = single.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe(Consumer<Any?> { ListResultAdapter(onSuccess)(it!!) },
            Consumer<Throwable> { ErrorCallbackAdapter11(onError)(it) },)
        return observer
    }
}
