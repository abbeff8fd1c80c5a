package unnamed

/**
 * Logs that a shared link was opened: referrer is the sharing user's id (shared_by), source what was
 * shared.
 */
fun AnalyticsService.sendOfferEvent(
    launchCount: Int,
    userId: String?,
    source: SharingEvent.SharingSource?,
    referrer: String?,
): Unit? {
    // A null referrer logs nothing and returns null. launchCount == 1 selects the old-client origin,
    // and any other value selects the new one.
    return referrer?.let {
        val origin = if (launchCount == 1) {
            SharingEvent.ShareOrigin.OldClientShareOrigin(
                it,
                userId
            )
        } else {
            SharingEvent.ShareOrigin.NewClientShareOrigin(it,
                userId)
        }
        logEvent(SharingEvent.SharingLinkOpenEvent(
            origin,
            source
        )
        )
    }
}
