/*
 * Builds the advice model by converting its nested article text.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.AdviceDTO

internal fun AdviceEntity.map() = AdviceDTO(data = this.data.map())
