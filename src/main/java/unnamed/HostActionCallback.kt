package unnamed

class HostActionCallback(private val host: ScreenHost) : () -> Unit {
    /**
     * Looks up the presenter on every call instead of keeping one from construction.
     */
    override fun invoke() {
        host.getPresenter().handle(EventCatalog.Entry)
    }
}
