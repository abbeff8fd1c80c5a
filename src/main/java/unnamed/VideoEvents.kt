package unnamed

/** Posted when an astrologer's video, opened from the catalog, closes (VideoPresenter). */
object VideoClosedEvent

/** Posted with VideoClosedEvent: the catalog under the video is shown again (VideoPresenter). */
object CatalogResumedEvent
