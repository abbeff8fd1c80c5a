package unnamed

/** The calendars' details events: a calendar's page shown (its kind's name) on a page of the screen. */
object CalendarAnalytics {

    class Event(pageEvent: PageEvent) : Named, EventMetadata {
        override val name = "calendar_page_open"
        override val metadata: Map<String, Any?> = mapOf("calendar" to pageEvent.name, "page" to pageEvent.page.key)
    }

    class PageEvent(val name: String?, val page: Page)

    enum class Page(val key: String) {
        CalendarPage("calendar"),
    }
}
