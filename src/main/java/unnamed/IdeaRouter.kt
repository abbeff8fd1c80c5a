package unnamed

import io.reactivex.Single

/**
 * The purchase repository (CurrentPurchaseRepository): validates a Play purchase with the back
 * end, posts it again, and keeps the account id Play purchases carry.
 */
interface IdeaRouter {

    var title: String?

    fun getItemFlow(vc: PurchaseInfo): LabeledValue2

    fun getItemState(vc: PurchaseInfo): Single<Unit>
}
