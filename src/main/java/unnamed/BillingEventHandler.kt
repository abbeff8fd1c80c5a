/*
 * Turns a product event into a lookup of the rooms with that event's id, then hands the result to
 * the owner's onProductsLoaded on the Android main thread.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class BillingEventHandler(
    private val owner: ChatFlowCoordinator
) : Function1<ProductEvent, Unit> {
    override fun invoke(event: ProductEvent) {
        owner.billingManager
            .getRoomsByIds(listOf(event.id))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { owner.onProductsLoaded(it) }
    }
}
