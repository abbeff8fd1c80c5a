/*
 * Function wrapper that passes the selected product offer to the owner's onActionSelect.
 */
package unnamed

import kotlin.jvm.internal.Lambda

private class SelectionForwarder(
    private val owner: SelectActionHandler,
) : Lambda<Unit>(1), Function1<ProductOffer, Unit> {

    override fun invoke(p1: ProductOffer) {
        owner.onActionSelect(p1)
    }
}
