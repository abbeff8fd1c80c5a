/*
 * Applies a page of replies to the comment with the given id, then refreshes the presenter's
 * items. The presenter comes from the receiver of the bound function reference.
 */
package unnamed

internal class RepliesSuccessHandler(
    receiver: PostDetailPresenter
) : ReferenceAdapter(2, receiver, PostDetailPresenter::class.java, "onRequestRepliesSuccess", "onRequestRepliesSuccess(Ljava/lang/String;Lgenesis/nebula/dto/nebulatalk/NebulatalkRepliesDTO;)V", 0),
    (String, NebulatalkRepliesDTO) -> Unit {

    override fun invoke(p1: String, p2: NebulatalkRepliesDTO) {
        val s = p1
        val az = p2
        val presenter = this.receiver as PostDetailPresenter
        // An unknown comment id returns here, so nothing changes and nothing is refreshed.
        val ff = presenter.findComment(s) ?: return
        when {
            // A comment that already has a paging hash gets the new replies appended, and
            // otherwise its list is replaced; when appending, a null replies list stays null.
            ff.prevHash != null || ff.nextHash != null -> {
                val eventHandler = presenter.eventHandler
                val item = az.items
                val replies = ff.replies
                if (replies != null) {
                    replies.addAll(item.map { nf ->
                        AppHelpers.toTreeNode(nf, s, eventHandler)
                    })
                }
            }

            else -> ff.replies = az.items.map { nf ->
                AppHelpers.toTreeNode(nf, s, presenter.eventHandler)
            }.toMutableList()
        }
        // Both hashes are overwritten with this page's title and subtitle, and the next call
        // checks them to choose between appending and replacing.
        ff.prevHash = az.title
        ff.nextHash = az.subtitle
        presenter.refreshItems(null)
    }
}
