/*
 * Builds an analytics event that reports an install value and currency as metadata under a fixed
 * event name.
 */
package unnamed

import java.util.Currency
import java.util.Locale

sealed class AnalyticsEvent18 : Named {

    class ValueInstallEvent(
        value: Float,
        currency: String?,
    ) : AnalyticsEvent18(), EventMetadata {

        override val name: String = "value_install_tracking"

        override val metadata: Map<String, Any?> =
            mapOf(
                "value" to value.toDouble(),
                "currency" to (currency ?: Currency.getInstance(Locale.US).currencyCode)
            )
    }
}
