package unnamed

import genesis.nebula.model.remoteconfig.AdConfig
import java.util.LinkedList
import java.util.Queue

/**
 * One ad turn: its placements, tried in order until one plays.
 */
class UnitQueue(
    val units: Queue<AdPlacement>,
)

/**
 * The schedule of a configured ad place: one turn with the place itself, then the back-fill
 * placement when one is given.
 */
fun AdConfig.AdPlace.buildAdSchedule(backFill: AdPlacement?): LinkedList<UnitQueue> {
    val units = LinkedList<AdPlacement>()
    place?.let { units.add(it) }
    backFill?.let { units.add(it) }
    return LinkedList(listOf(UnitQueue(units)))
}
