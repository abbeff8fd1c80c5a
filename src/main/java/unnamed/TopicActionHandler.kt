/*
 * Turns topic list actions into calls on a TopicsPresenter's router, interactor and analytics
 * service.
 */
package unnamed

class TopicActionHandler(
    private val receiver: TopicsPresenter,
) : (NebulatalkTopicAction) -> Unit {

    override fun invoke(action: NebulatalkTopicAction) {
        when (action) {
            is NebulatalkTopicAction.Open -> receiver.router.openTopic(action.topic)
            is NebulatalkTopicAction.Tap -> {
                // If disposables is null, the safe call skips evaluating its argument, so
                // toggleLike is never called at all.
                receiver.disposables?.add(
                    receiver.interactor.toggleLike(action.topicId)
                )

                // When liked is true a like tap is logged, and when it is false a dislike tap.
                val analyticsEvent = when (action.liked) {
                    true -> NebulatalkEvent.NebutalkTopicLikeTap(action.topicId)
                    false -> NebulatalkEvent.NebutalkTopicDislikeTap(action.topicId)
                }
                receiver.analyticsService.logEvent(analyticsEvent)
            }
        }.exhaustive
    }
}
