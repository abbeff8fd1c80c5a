/*
 * Component payload with an optional enabled state, count and limit for a topic, each defaulting
 * to null.
 */
package unnamed

class TopicCountersChange(
    val isEnabled: Boolean? = null,
    val count: Int? = null,
    val limit: Int? = null,
) : ComponentPayload
