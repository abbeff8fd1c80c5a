package unnamed

/**
 * Keeps what happened to the ads of this session: failed shows, shows and clicks.
 */
interface AdSessionStore {
    fun reportAdResult(result: AdResult)

    fun reportAdShown()

    fun reportAdClicked()
}
