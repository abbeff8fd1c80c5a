/*
 * TypeToken that lets Gson read a JSON object as a String-keyed map of
 * AstrologerOfferDetailsEntity values.
 */
package ob.co.data.source.disk

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.astrologer.AstrologerOfferDetailsEntity

class AstrologerDiskOfferDetailsTypeToken : TypeToken<Map<String, AstrologerOfferDetailsEntity>>()
