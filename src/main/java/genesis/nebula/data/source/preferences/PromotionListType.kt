/*
 * Keeps List<PromotionEntity> as a full type, so Gson builds PromotionEntity elements rather than
 * generic maps.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.promotion.PromotionEntity

class PromotionListType : TypeToken<List<PromotionEntity>>()
