package unnamed

class PageDataStore : DataLoader {
    override lateinit var data: SearchParams2

    /**
     * Call init() before this, or reading data throws. Own-profile pages fill the title, min and
     * from fields, other pages the subtitle, max and to fields. Other page types change nothing.
     */
    override fun setInput(page: ProfileStatusText) {
        if (page is ProfileStatusText.TitledStatusText) {
            val data = data
            if (page.isOwnProfile) {
                data.title = page.title
                data.minPrice = page.startTime
                data.minAge = page.endTime
            } else {
                data.subtitle = page.title
                data.maxPrice = page.startTime
                data.maxAge = page.endTime
            }
        } else if (page is ProfileStatusText.QuotedStatusText) {
            val data = data
            if (page.isOwnProfile) {
                data.fromDate = page.schedule
                data.fromTime = page.owner
            } else {
                data.toDate = page.schedule
                data.toTime = page.owner
            }
        }
    }

    /**
     * An existing data object is kept, so calling this again does not reset it.
     */
    override fun init() {
        if (!::data.isInitialized) {
            data = SearchParams2()
        }
    }
}
