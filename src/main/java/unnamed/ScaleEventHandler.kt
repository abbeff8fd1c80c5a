/*
 * Handles a weighted event for the chat flow coordinator. It builds font parameters from the event
 * and submits them through the payment use case. On the main thread, success goes to
 * ZoomAnimationHandler and errors go to ErrorReporter5.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Lambda

internal class ScaleEventHandler(private val coordinator: ChatFlowCoordinator) :
    Lambda<Unit>(1),
    Function1<WeightedDescriptor, Unit> {
    override fun invoke(event: WeightedDescriptor) {
        val flowCoordinator = coordinator
        val disposables: CompositeDisposable = flowCoordinator.disposables
        val paymentUseCase: ObservableFunction<CategoryInfo> = flowCoordinator.getPaymentUseCase()
        val weight: Float = event.weight
        val params =
            FontParams(2 * weight * 100, true, event.descriptor)
        val single = paymentUseCase.repository.submit(params)
        val observed = single.observeOn(AndroidSchedulers.mainThread())
        val zoomHandler =
            ZoomAnimationHandler(flowCoordinator, weight)
        val successAdapter = ValueFunctionAdapter(5, zoomHandler)
        val errorReporter = ErrorReporter5(flowCoordinator)
        val errorAdapter = MapOperator(16, errorReporter)
        val observer = observed.subscribe(successAdapter, errorAdapter)
        // Adding the subscription to the coordinator's container means clearing that container
        // disposes the subscription.
        disposables.add(observer)
    }
}
