/*
 * Shape shared by the event entities: target endpoint plus metadata payload.
 */
package genesis.nebula.data.entity.vertica

interface VerticaDataEntity {
    val eventUrl: VerticaEventUrl
    val metadata: Map<String, Any>
}
