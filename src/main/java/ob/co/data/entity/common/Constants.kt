/*
 * Shared keys for paging parameters, an unknown marker and a comma separator.
 */
package ob.co.data.entity.common

const val PAGE_KEY = "page"
const val PER_PAGE_KEY = "per_page"
const val UNKNOWN_KEY = "unknown"
const val COMMA = ","
