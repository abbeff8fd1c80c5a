/*
 * Analytics events for the reports upsell screen: screen open, purchase tap, purchase error and
 * purchase success. Each has a fixed name, and only success carries metadata.
 */
package unnamed

sealed class UpsellReportsEvent : Named {

    object UpsellReportsScreenOpen : UpsellReportsEvent() {
        override val name = "upsell_reports_screen_open"
    }

    object UpsellReportsPurchaseTap : UpsellReportsEvent() {
        override val name = "upsell_reports_purchase_tap"
    }

    object UpsellReportsPurchaseError : UpsellReportsEvent() {
        override val name = "upsell_reports_purchase_error"
    }

    class UpsellReportsPurchaseSuccess(product: PriceInfo) : UpsellReportsEvent(), EventMetadata {
        override val name = "upsell_reports_purchase_success"
        /**
         * Records the purchased product under fixed keys: sku as product_id, plus price and
         * currency.
         */
        override val metadata: Map<String, Any> = mutableMapOf<String, String>().apply {
            put("product_id", product.sku)
            put("price", product.price)
            put("currency", product.currencyCode)
        }
    }
}
