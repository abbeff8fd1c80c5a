package unnamed

/** Posted when an astrologer's profile closes, so that the profile under it loads its offer again. */
object ProfileReloadEvent
