/*
 * Launch event for VerticaEventUrl.Launch that combines session count, reinstall flag and launch
 * context with the base parameters.
 */
package genesis.nebula.data.entity.analytic.vertica

class VerticaLaunchEventEntity(
    val baseParams: VerticaBaseParamsEntity,
    val sessionCount: Int,
    private val isReinstall: Boolean,
    val type: Type
) : VerticaDataEntity {

    override val url = VerticaEventUrl.Launch
    override val data: Map<String, Any> = hashMapOf<String, Any>().apply {
        put("session_count", sessionCount)
        put("is_reinstall", isReinstall)
        put("context", type.key)
        putAll(baseParams.map())
    }

    /**
     * key is the value sent under context; for example, FromBackground sends move_from_background.
     */
    enum class Type(val key: String) {
        Open("open"),
        FromBackground("move_from_background"),
    }
}
