/*
 * Adapts loading the held PartnerInfo through the owner's repository into a function that ignores
 * its Unit argument.
 */
package unnamed

class ActionCallback(
    val owner: FeedInteractor,
    val payload: PartnerInfo,
) : (Unit) -> Any? {
    override fun invoke(args: Unit): Any? {
        return owner.repository.load(payload)
    }
}
