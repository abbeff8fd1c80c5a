/*
 * Handles the show-all action of a horizontal feed carousel. It resolves the count string resource
 * with the list's context and passes the group's id, that text and the items to actionAll, tagged
 * as HorizontalScroll.
 */
package unnamed

class ScrollSectionAction(
    private val payload: FeedItemGroup.FeedItemGroupBuilder,
    private val viewHolder: CarouselViewHolder
) : Function0<Unit> {
    override operator fun invoke() {
        payload.actionAll.invoke(
            payload.id,
            viewHolder.viewBinding.list.context.getString(payload.count),
            payload.items,
            AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace.HorizontalScroll
        )
    }
}
