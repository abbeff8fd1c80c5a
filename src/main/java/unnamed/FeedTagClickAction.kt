package unnamed

class FeedTagClickAction(val owner: TopicsPresenter) : () -> Unit {

    /**
     * Every invocation posts the same NebulatalkFeedPresenter.DebouncedRefresh event to EventBus.
     */
    override fun invoke() {
        EventBus.post(NebulatalkFeedPresenter.DebouncedRefresh)
    }
}
