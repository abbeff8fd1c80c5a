/*
 * Gson TypeToken subclass that captures AstrologerIntroOfferEntity as a runtime Type for parsing.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.astrologer.AstrologerIntroOfferEntity

class IntroOfferPreferencesTypeToken : TypeToken<AstrologerIntroOfferEntity>()
