package unnamed

object IsFeedFilter : ap5(1), Function1<ContentSection, Boolean> {
    /**
     * True only for ContentSection.Feed.
     */
    override fun invoke(section: ContentSection) = section == ContentSection.Feed
}
