/*
 * The contract for an analytics event: the endpoint it is sent to and its key-value payload.
 */
package ob.co.data.entity.analytic.vertica

interface VerticaDataEntity {
    val url: VerticaEventUrl
    val data: Map<String, Any>
}
