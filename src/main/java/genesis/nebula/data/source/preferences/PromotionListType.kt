package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import unnamed.PromotionEntity

/**
 * Captures List<PromotionEntity> so parsed elements are entities, not generic maps.
 */
class PromotionListType : TypeToken<List<PromotionEntity>>()
