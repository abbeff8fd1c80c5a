package unnamed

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
    var fromDate: SearchDate? = null
    var toDate: SearchDate? = null
    var fromTime: Gender? = null
    var toTime: Gender? = null
    var keyword: String? = null

    constructor() : this(0)
}
