/*
 * Circle diagram with an optional title and its segments; @Keep stops code shrinking from removing
 * it.
 */
package ob.co.data.entity.feed

import androidx.annotation.Keep

@Keep
data class CircleDiagramEntity(
    val title: String?,
    val segments: List<SegmentEntity>
)
