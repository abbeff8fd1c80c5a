/*
 * Carries A/B-test event data for the Vertica TrackABTest event URL.
 */
package genesis.nebula.data.entity.analytic.vertica

class VerticaABTestEntity(
    override val data: Map<String, Any>
) : VerticaDataEntity {
    override val url = VerticaEventUrl.TrackABTest
}
