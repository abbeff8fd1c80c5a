/*
 * Holds three lists of untyped values; Moshi reads such elements as maps, lists, strings, doubles
 * or booleans.
 */
package genesis.nebula.feature.homepage.data.source.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class NetworkHoroscope(
    val first: List<Any>,
    val second: List<Any>,
    val third: List<Any>
)
