/*
 * Wraps caller-supplied metadata unchanged as an event routed to TrackABTest.
 */
package genesis.nebula.data.entity.vertica

class VerticaABTestEntity(override val metadata: Map<String, Any>) : VerticaDataEntity {
    override val eventUrl: VerticaEventUrl = VerticaEventUrl.TrackABTest
}
