/*
 * Captures the nullable List<Promotion?> type for Gson despite generic erasure.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken

import unnamed.Promotion

internal class GetPromotionsType: TypeToken<List<Promotion?>?>()
