/*
 * Gson TypeToken subclass that captures PremiumEntity as a runtime Type for parsing.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.premium.PremiumEntity

class PremiumPreferencesTypeToken : TypeToken<PremiumEntity>()
