/*
 * Carries the full List<Offer> type so Gson can rebuild typed lists.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken
import unnamed.Offer

class OfferPreferencesGetOffersTypeToken : TypeToken<List<Offer>>() {
}
