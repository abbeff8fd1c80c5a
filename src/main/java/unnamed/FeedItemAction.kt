/*
 * What a feed block hands to its click handler (the onClick that mapRecipeParts passes to calendar
 * collections): fixed states as objects, and states that carry a text, a community user, a code, a
 * flag or a message.
 */
package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

sealed class FeedItemAction {
    object ClosedState : FeedItemAction()
    object LoadingState : FeedItemAction()
    object EmptyState : FeedItemAction()
    /**
     * Every argument has a default, so ContentState() carries no text and no filter and is not
     * enabled.
     */
    class ContentState(val text: String? = null, val filter: NebulatalkUser? = null, val enabled: Boolean = false) : FeedItemAction()
    class TypedState(val type: Any?) : FeedItemAction()
    class TitledActionState(val title: String?, val action: ItemsProvider3?) : FeedItemAction()
    class CodeState(val code: Int) : FeedItemAction()
    class FlagState(val flag: Boolean) : FeedItemAction()
    class MessageState(val message: String?, val profile: NebulatalkUser? = null, val closeOnly: Boolean = false) : FeedItemAction()
}
