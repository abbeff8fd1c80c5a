package genesis.nebula.model.contentblock

class ReadingRedesignBlockBody(
    val blockId: String,
    val web2App: WebToAppReadingData?,
    val blockName: String?
) : ContentBlockBody {

    class WebToAppReadingData(
        val title: String,
        val titleEn: String?,
        val titlesByFunnel: List<TitleByFunnel>?,
        val imageUrl: String?
    )

    class TitleByFunnel(
        val funnelName: String,
        val title: String
    )

    // Prefers the title for the given funnel, falling back to the default title.
    fun getTitle(webFunnel: String?): String? {
        /**
         * The first matching funnel wins on duplicates. A null webFunnel never matches, and the
         * result is null only when web2App is null.
         */
        return web2App?.titlesByFunnel?.firstOrNull { it.funnelName == webFunnel }?.title
            ?: web2App?.title
    }
}
