package unnamed

import genesis.nebula.module.common.model.WebPage

class ShowPurchaseAction(val viewModel: ProductItem) : LambdaBase(0), Function0<Unit> {

    /**
     * Opens the Entry web page through the product item's action.
     */
    override fun invoke() {
        viewModel.action(PictureFooterAction.OpenPage(WebPage.Entry.instance))
    }
}
