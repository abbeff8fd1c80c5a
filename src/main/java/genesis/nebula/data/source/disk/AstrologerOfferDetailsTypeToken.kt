/*
 * Hands Gson the full Map<String, AstrologerOfferDetailsEntity> type, which erasure would
 * otherwise hide.
 */
package genesis.nebula.data.source.disk

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.astrologer.AstrologerOfferDetailsEntity

class AstrologerOfferDetailsTypeToken : TypeToken<Map<String, AstrologerOfferDetailsEntity>>()
