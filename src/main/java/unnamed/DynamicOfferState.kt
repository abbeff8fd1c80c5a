/*
 * Models a serializable dynamic offer in two shapes: one with only a time and an optional offer
 * format, and one that adds timer settings and an enabled flag.
 */
package unnamed

import genesis.nebula.model.remoteconfig.DynamicOfferTimer
import java.io.Serializable

sealed interface DynamicOfferState : Serializable {

    class WithoutTimer(
        val time: Long,
        val offer: TimeFormat?
    ) : DynamicOfferState

    class WithTimer(
        val time: Long,
        val offer: TimeFormat?,
        val dynamicOfferTimer: DynamicOfferTimer,
        val enabled: Boolean
    ) : DynamicOfferState

}
