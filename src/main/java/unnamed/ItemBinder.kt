package unnamed

/**
 * Implementers also provide the NavigationHelper operations.
 */
interface ItemBinder : FragmentHelperContract {
    fun bindItem(page: PictureOfferPage, action: OfferAction)
    fun onClose()
    fun updateItem(page: PictureOfferPage, action: OfferAction)
}
