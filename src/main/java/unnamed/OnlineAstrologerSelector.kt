/*
 * Stores the first astrologer with ONLINE status from a response into the shared astrologers
 * state.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerStatusEntity
import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class OnlineAstrologerSelector(val owner: ApiConfig) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as AstrologersResponseEntity
        // If no astrologer is online, onlineAstrologer becomes null, which clears any earlier
        // choice.
        owner.astrologersState.onlineAstrologer = p1.astrologers.firstOrNull { it.status == AstrologerStatusEntity.ONLINE }
    }
}
