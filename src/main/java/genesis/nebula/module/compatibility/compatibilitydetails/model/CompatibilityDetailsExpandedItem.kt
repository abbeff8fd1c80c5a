/*
 * Describes one parcelable expanded compatibility entry that turns itself into feed items for the
 * two partners and a planet.
 */
package genesis.nebula.module.compatibility.compatibilitydetails.model

import android.os.Parcelable
import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.compatibility.compatibilitydetails.CompatibilityDetailsType

interface CompatibilityDetailsExpandedItem : Parcelable {

    val isBlurredUi: Boolean

    /**
     * Any partner or the planet may be null.
     */
    fun buildFeedItems(
        userPartner: CompatibilityDetailsType.Partner?,
        partner: CompatibilityDetailsType.Partner?,
        planet: String?,
    ): List<FeedItem>
}
