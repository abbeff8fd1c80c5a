package unnamed

class ResetStateAction2(val owner: TopicsPresenter) : () -> Unit {

    /**
     * Every invocation posts the same NebulatalkFeedPresenter.DebouncedRefresh event to EventBus.
     */
    override fun invoke() {
        EventBus.post(NebulatalkFeedPresenter.DebouncedRefresh)
    }
}
