/*
 * Passes the title through unchanged and maps info only when it is present.
 */
package ob.co.data.entity.feed

import ob.co.model.feed.ExtendedInfoDTO

fun ExtendedInfoEntity.map() = ExtendedInfoDTO(
    this.title,
    this.info?.map()
)
