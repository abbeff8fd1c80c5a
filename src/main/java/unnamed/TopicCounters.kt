/*
 * Serializable counter with a mutable count and enabled flag and a fixed limit.
 */
package unnamed

import java.io.Serializable

class TopicCounters(
    var count: Int,
    val limit: Int,
    var isEnabled: Boolean
) : Serializable
