package unnamed

import genesis.nebula.module.onboarding.common.model.Place
import java.io.Serializable

/**
 * The flags argument is ignored; the no-arg constructor passes 0 and every filter starts null.
 */
class SearchParams2(@Suppress("UNUSED_PARAMETER") flags: Int) : Serializable {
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
