/*
 * Request body that wraps one batch of events under an events field.
 */
package ob.co.analytics.engine.type.metrictree

internal class MetricTreeEventRequest(
    val events: List<MetricTreeEventEntity>
)
