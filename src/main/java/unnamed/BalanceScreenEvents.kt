package unnamed

/**
 * A purchase screen was shown, with where it was opened from and what it sells.
 */
class ScreenOpenEvent(val params: SessionParams?) : Named {
    override val name = "purchase_screen_open"
}

/** Logs that a purchase screen was shown. */
fun AnalyticsService.logScreenOpen(params: SessionParams?) = logEvent(ScreenOpenEvent(params))
