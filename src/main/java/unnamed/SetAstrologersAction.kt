/*
 * Replaces the astrologers in the owner's state with a new mutable copy of the response's list.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity

private class SetAstrologersAction(private val owner: ApiConfig) : Function1<AstrologersResponseEntity, Unit> {
    override fun invoke(result: AstrologersResponseEntity) {
        owner.state.astrologers = result.astrologers.toMutableList()
    }
}
