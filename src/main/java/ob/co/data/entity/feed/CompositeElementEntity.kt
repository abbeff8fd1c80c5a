/*
 * Text element with an optional rendering strategy; @Keep stops code shrinking from removing it.
 */
package ob.co.data.entity.feed

import androidx.annotation.Keep

@Keep
data class CompositeElementEntity(
    val text: String,
    val strategy: CompositeElementStrategyEntity?
)
