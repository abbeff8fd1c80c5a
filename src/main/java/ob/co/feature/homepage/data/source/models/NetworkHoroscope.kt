/*
 * Holds three Moshi-read lists whose element types are left unspecified.
 */
package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class NetworkHoroscope(
    val entries: List<*>,
    val groups: List<*>,
    val tags: List<*>,
)
