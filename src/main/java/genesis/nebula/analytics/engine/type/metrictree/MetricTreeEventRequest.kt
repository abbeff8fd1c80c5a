/*
 * Request body that wraps a batch of entities under the "events" key.
 */
package genesis.nebula.analytics.engine.type.metrictree

class MetricTreeEventRequest(
    val events: List<MetricTreeEventEntity>
)
