/*
 * Subclasses Gson's TypeToken to capture LastBoughtOfferDetailsEntity as a reusable type object
 * for serialization.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.offer.LastBoughtOfferDetailsEntity

class PaymentPreferencesSpecialTypeToken : TypeToken<LastBoughtOfferDetailsEntity>()
