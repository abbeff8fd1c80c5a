/*
 * Takes an astrologers response and ignores it, returning Unit with no side effect.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity

object EmptyResponseHandler : Function1<AstrologersResponseEntity, Unit> {
    override fun invoke(response: AstrologersResponseEntity) {
    }
}
