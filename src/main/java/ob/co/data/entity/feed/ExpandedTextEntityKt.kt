/*
 * Maps an expanded-text entity; a null title stays null, while the body is always mapped.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.ExpandedTextDTO

fun ExpandedTextEntity.map() = ExpandedTextDTO(
    this.title?.map(),
    this.text.map()
)
