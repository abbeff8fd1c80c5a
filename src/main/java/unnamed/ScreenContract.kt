/*
 * Describes a screen by combining three contracts with read-only item collections, state flags,
 * and commands to show or hide loading, refresh and reset.
 */
package unnamed

interface ScreenContract : AstrologerFeedContract, DeclarationDescriptor, ScreenBase {
    val items: Collection<Name>
    val sections: Collection<PurchasableItem>
    val currentItem: EmptyListHolder?
    val isLoading: Boolean
    val listeners: Collection<Described>
    val analytics: AnnotationFqName?
    val buttons: Collection<ProductList>
    val title: EmptyListHolder?
    val isEnabled: Boolean
    val state: ScreenState?
    val actions: Collection<PaywallView>?
    val isVisible: Boolean
    fun showLoading()
    fun hideLoading()
    fun refresh()
    fun reset()
}
