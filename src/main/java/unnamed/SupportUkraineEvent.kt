/*
 * Closed set of analytics events with fixed names. Only Open carries metadata: it sends the
 * product type's key under "context", so Horoscope gives context = "horoscope".
 */
package unnamed

sealed class SupportUkraineEvent : Named {

    enum class ProductType(val key: String) {
        Premium("premium"),
        Horoscope("horoscope");
    }

    class Open(productType: ProductType) : SupportUkraineEvent(), EventMetadata {
        override val name = "support_ukraine_open"
        override val metadata = mapOf(
            "context" to productType.key
        )
    }

    object Tap : SupportUkraineEvent() {
        override val name = "support_ukraine_tap"
    }

    object LearnMoreTap : SupportUkraineEvent() {
        override val name = "support_ukraine_learn_more_tap"
    }
}
