/*
 * Asks the product item to open the entry web page through its footer action.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage
import kotlin.jvm.internal.Lambda

class ShowPurchaseAction(val viewModel: ProductItem) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.action(PictureFooterAction.OpenPage(WebPage.Entry.instance))
    }
}
