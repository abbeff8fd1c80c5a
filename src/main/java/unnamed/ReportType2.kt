/*
 * Report types, each supplying a details key and its pages built from optional event data.
 */
package unnamed

enum class ReportType2(val typeName: String) {
    Compatibility("compatibility") {
        override fun detailsKey() = "compatibility_vedic"

        // Four pages: a titled and a quoted page filled from data, then an empty titled and an
        // empty quoted page. Null data leaves every field null.
        override fun getPages(data: EventData?) = arrayOf<ProfileStatusText>(
            ProfileStatusText.TitledStatusText(
                title = data?.title,
                subTitle = data?.subTitle,
                content = data?.content,
            ),
            ProfileStatusText.QuotedStatusText(
                quote = data?.quote,
                sign = data?.sign,
            ),
            ProfileStatusText.TitledStatusText(),
            ProfileStatusText.QuotedStatusText(),
        )
    };

    abstract fun detailsKey(): String
    abstract fun getPages(data: EventData?): Array<ProfileStatusText>
}
