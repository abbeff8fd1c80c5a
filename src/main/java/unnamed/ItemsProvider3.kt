/*
 * A serializable contract for building calendar entries from two partners' info and an optional
 * partner name, with an enable flag.
 */
package unnamed

import java.io.Serializable

interface ItemsProvider3 : Serializable {

    val isEnabled: Boolean

    fun createItems(
        userPartner1: ReportSubject.PartnerInfo,
        userPartner2: ReportSubject.PartnerInfo,
        partnerName: String?,
    ): List<CalendarModel>
}
