/*
 * Loads the offers for the descriptor's key and the given id. The loaded offers are returned as a
 * list.
 */
package unnamed

class OffersLambda(val it : ClassDescriptor, val astrologerId: FlagIntMessage) : (() -> List<AstrologerOffer>) {
    /**
     * The cast throws ClassCastException unless the holder's repository is an OffersRepository.
     */
    override fun invoke(): List<AstrologerOffer> =
            (it.holder.repository as OffersRepository).offersSource.load(it.key, astrologerId).toList()
}
