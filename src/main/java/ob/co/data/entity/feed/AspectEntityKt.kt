/*
 * Copies each aspect field unchanged into the model type, nulls included.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.AspectDTO

internal fun AspectEntity.map(): AspectDTO =
    AspectDTO(title = title, progress = progress, text = text)
