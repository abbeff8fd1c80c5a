package unnamed

import genesis.nebula.module.onboarding.common.model.Place
import java.io.Serializable

/**
 * The flags argument is ignored; the no-arg constructor passes 0 and every filter starts null.
 */
class ReportOnboardingData(@Suppress("UNUSED_PARAMETER") flags: Int) : Serializable {
    var title: String? = null
    var subtitle: String? = null
    var minPrice: Long? = null
    var maxPrice: Long? = null
    var minAge: Long? = null
    var maxAge: Long? = null
    var fromDate: Place? = null
    var toDate: Place? = null
    var fromTime: Gender? = null
    var toTime: Gender? = null
    var keyword: String? = null

    constructor() : this(0)
}

/**
 * The report's order as the back end takes it: the user's fields (title, min*, from*) and the
 * partner's (subtitle, max*, to*) in the offer data's order, and the email (keyword).
 */
fun ReportOnboardingData.mapTariffConfig(): AstrologerOfferData = AstrologerOfferData(
    title, subtitle, minPrice, maxPrice, minAge, maxAge,
    fromDate?.let { PlaceLocation(it.name, it.latitude, it.longitude) },
    toDate?.let { PlaceLocation(it.name, it.latitude, it.longitude) },
    fromTime, toTime, keyword,
)
