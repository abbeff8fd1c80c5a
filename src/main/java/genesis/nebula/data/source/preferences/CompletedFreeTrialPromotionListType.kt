/*
 * Keeps the List<CompletedFreeTrialPromotionEntity> type at runtime, because erasure alone would
 * leave Gson a raw List.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.promotion.CompletedFreeTrialPromotionEntity

class CompletedFreeTrialPromotionListType : TypeToken<List<CompletedFreeTrialPromotionEntity>>()
