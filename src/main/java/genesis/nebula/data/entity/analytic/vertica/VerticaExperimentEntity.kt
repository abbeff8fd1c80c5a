/*
 * Carries an analytics payload map addressed to the TrackExperiment Vertica event URL.
 */
package genesis.nebula.data.entity.analytic.vertica

class VerticaExperimentEntity(override val data: Map<String, Any?>) : VerticaDataEntity {
    override val url = VerticaEventUrl.TrackExperiment
}
