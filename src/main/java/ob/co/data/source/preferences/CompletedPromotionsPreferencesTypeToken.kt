/*
 * TypeToken that keeps List<CompletedFreeTrialPromotionEntity>'s element type visible to Gson,
 * which erasure would otherwise hide.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.promotion.CompletedFreeTrialPromotionEntity

class CompletedPromotionsPreferencesTypeToken :
        TypeToken<List<CompletedFreeTrialPromotionEntity>>()
