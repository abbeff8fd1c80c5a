/*
 * Contract for each outgoing analytics event: a target endpoint plus a key-value payload.
 */
package genesis.nebula.data.entity.analytic.vertica

interface VerticaDataEntity {
    val url: VerticaEventUrl
    val data: Map<String, Any>
}
