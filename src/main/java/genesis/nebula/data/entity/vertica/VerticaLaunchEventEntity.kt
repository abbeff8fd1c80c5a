/*
 * Builds launch-event metadata once, in init, from the session count, reinstall flag and base
 * parameters.
 */
package genesis.nebula.data.entity.vertica

import java.util.HashMap

class VerticaLaunchEventEntity(
    val baseParams: VerticaBaseParamsEntity,
    val sessionCount: Int,
    private val isReinstall: Boolean
) : VerticaDataEntity {

    override val metadata: Map<String, Any>
    override val eventUrl: VerticaEventUrl = VerticaEventUrl.Launch

    init {
        metadata = HashMap<String, Any>().apply {
            put("session_count", sessionCount)
            put("is_reinstall", isReinstall)
            // Base keys go in after the launch keys; none of them is session_count or
            // is_reinstall.
            putAll(baseParams.map())
        }
    }
}
