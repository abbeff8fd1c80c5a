/*
 * Two serializable ways to pick a premium offer, by place or by id; serializing PlaceSelected also
 * needs PremiumPlace to be serializable.
 */
package unnamed

import genesis.nebula.model.remoteconfig.PremiumPlace
import java.io.Serializable

sealed class PremiumEvent : Serializable {
    class PlaceSelected(val place: PremiumPlace) : PremiumEvent()
    class IdSelected(val id: String) : PremiumEvent()
}
