/*
 * TypeToken that keeps List<PromotionEntity>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import unnamed.PromotionEntity

class PromotionsPreferencesTypeToken : TypeToken<List<PromotionEntity>>()
