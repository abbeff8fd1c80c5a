/*
 * Builds the request body for a launch event, which is sent to the Launch endpoint.
 */
package ob.co.data.entity.analytic.vertica

class VerticaLaunchEventEntity(
    val baseParams: VerticaBaseParamsEntity,
    val sessionCount: Int,
    private val isReinstall: Boolean,
    val type: Type
) : VerticaDataEntity {

    override val url: VerticaEventUrl = VerticaEventUrl.Launch
    /**
     * This map is built once, at construction. Base params are added last, so a base key named
     * session_count, is_reinstall or context would replace the event's value.
     */
    override val data: Map<String, Any> = hashMapOf<String, Any>(
            "session_count" to sessionCount,
            "is_reinstall" to isReinstall,
            "context" to type.key
        ).apply { putAll(baseParams.map()) }

    /**
     * key is the value sent on the wire; the constant names must match the source enum, because
     * the mapper uses valueOf.
     */
    enum class Type(val key: String) {
        Open("open"),
        FromBackground("move_from_background")
    }
}
