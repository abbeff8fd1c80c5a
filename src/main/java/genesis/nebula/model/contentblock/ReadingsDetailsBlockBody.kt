/*
 * Describes a reading's detail block: mostly nullable metadata, a required title, per-funnel
 * titles and tags, plus two helpers that derive premium and PDF status.
 */
package genesis.nebula.model.contentblock

class ReadingsDetailsBlockBody(
    val blockId: String?,
    private val isPremium: Boolean?,
    val contentType: String?,
    val titlesByFunnel: List<TitleByFunnel>?,
    val title: String,
    val image: String?,
    val text: String?,
    val gradient: List<String>?,
    val cardIcon: String?,
    val analyticKey: String?,
    val coverImage: String?,
    val archetype: String?,
    val archetypeLabel: String?,
    val blockNames: List<String>?,
    val tags: List<Tag>?
) : ContentBlockBody {

    /**
     * Both tag fields are nullable, so either may be absent.
     */
    class Tag(
        val title: String?,
        val image: String?
    )

    class TitleByFunnel(
        val funnelName: String,
        val title: String
    )

    // Always reported as premium; the stored flag is not consulted.
    fun isPremium(): Boolean? {
        return true
    }

    /**
     * Uses an exact, case-sensitive comparison, so a null contentType yields false.
     */
    fun isPdfReading(): Boolean {
        return contentType == "pdf_reading"
    }
}
