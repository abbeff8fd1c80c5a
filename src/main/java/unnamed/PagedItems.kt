/*
 * Catalog item holding one page of banner promo offers along with its page size.
 */
package unnamed

class PagedItems(val page: Int, val pageSize: Int, val items: List<AstrologerBannerPromoOffer>) : CatalogItem {
    class Builder(val items: List<AstrologerBannerPromoOffer>)
}
