/*
 * Given a topic page, opens the first item whose uuid matches the stored id; nothing happens when
 * items is null or no item matches.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SelectItemByIdFunction(
    private val presenter: TopicsPresenter,
    private val itemId: String
) : Lambda<Unit>(1), Function1<NebulatalkTopicPage, Unit> {
    override fun invoke(it: NebulatalkTopicPage) {
        it.items?.find { item -> item.uuid == itemId }?.let {
            presenter.router.openTopic(it.toSendEvent(TopicActionHandler(presenter)))
        }
    }
}
