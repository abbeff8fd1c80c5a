/*
 * Copies the description unchanged into the model type.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.BorderedBoxDTO

internal fun BorderedBoxEntity.map(): BorderedBoxDTO =
    BorderedBoxDTO(description = this.description)
