/*
 * Asks the owner's action to open the preset footer web page.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

class ShowWebPageAction(val owner: ProductItem) : () -> Unit {
    override fun invoke() {
        owner.action.invoke(PictureFooterAction.Open(WebPage.presets.footerPage))
    }
}
