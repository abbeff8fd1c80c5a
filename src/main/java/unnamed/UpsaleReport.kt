/*
 * Serializable upsell report data, read from saved state by the offer presenter.
 */
package unnamed

import java.io.Serializable
import java.util.Locale

class UpsaleReport(
    val type: ReportType,
    val icon: String,
    val text: String,
    val freemiumDescription: String,
    val premiumTitle: String,
    val premiumDescription: String,
    val productId: String,
    val oldProductId: String,
    val index: Int,
    val analyticsName: String?,
    val showBadge: Boolean,
) : Serializable {

    enum class ReportType {
        Default,
        Compatibility,
    }

    /**
     * Lets callers omit showBadge; every other argument is passed through in order.
     */
    constructor(
        type: ReportType,
        icon: String,
        text: String,
        freemiumDescription: String,
        premiumTitle: String,
        premiumDescription: String,
        productId: String,
        oldProductId: String,
        index: Int,
        analyticsName: String?,
    ) : this(
        type,
        icon,
        text,
        freemiumDescription,
        premiumTitle,
        premiumDescription,
        productId,
        oldProductId,
        index,
        analyticsName,
        false
    )

    /**
     * Falls back to the type's enum name in lowercase, using the root locale so the result does
     * not vary with device language; for example, a null name with type Compatibility gives
     * "compatibility".
     */
    fun getAnalyticsNameOrDefault(): String {
        return analyticsName ?: type.name.lowercase(Locale.ROOT)
    }

}
