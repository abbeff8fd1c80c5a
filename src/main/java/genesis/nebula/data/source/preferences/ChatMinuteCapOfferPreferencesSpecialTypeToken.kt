/*
 * Keeps the price entity type at runtime, so Gson can read it back from JSON.
 */
package genesis.nebula.data.source.preferences

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.astrologer.priceoffer.ChatMinuteCapDataEntity

class ChatMinuteCapOfferPreferencesSpecialTypeToken : TypeToken<ChatMinuteCapDataEntity>()
