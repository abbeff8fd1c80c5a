package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class NotificationRepositoryImpl : ReportRepository {

    lateinit var notificationUseCase: RepositoryHolder3

    override fun requestReport(
        id: String,
        onSuccess: ConsentChangedHandler2,
        onError: ErrorHandlerAction5,
        flag: Boolean,
    ): Disposable {
        // The result is delivered on the Android main thread. The subscribed observer is returned
        // to the caller.
        val single = notificationUseCase.repository.loadReport(id, flag)
        val scheduled = single.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe(SuccessConsumer(14, ListCallbackAdapter3(onSuccess)),
            ErrorConsumer(13, ErrorHandlerAdapter2(onError)),)
        return observer
    }

    override fun requestAutorefill(onSuccess: ItemListener, onError: TagClickHandler): Disposable {
        // Same flow as requestReport: the autorefill result is delivered on the main thread.
        val single = notificationUseCase.repository.loadAutorefill()
        val scheduled = single.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe(SuccessConsumer(13, ListResultAdapter(onSuccess)),
            ErrorConsumer(12, ErrorCallbackAdapter11(onError)),)
        return observer
    }
}
