/*
 * Turns one JSON object from the readings page config into a ReadingsPageConfigEntity.Component,
 * or null when its type cannot be read. The parsed type decides which card class each element of
 * the cards array is read as. The title and analytic_type fields are passed through as read. Cards
 * that fail to parse are dropped one at a time instead of failing the whole component.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.config.ReadingsPageConfigEntity

import java.lang.reflect.Type

import unnamed.JsonUtils

/**
 * Typed as Any? so deserialize can return null for an unreadable component instead of throwing.
 */
class ReadingListComponentConfigDeserializer : JsonDeserializer<Any?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): Any? {
        // Gson throws here when the element is not a JSON object, such as an array or primitive,
        // and nothing below catches that.
        val jsonObject = json.asJsonObject
        val title = JsonUtils.getString("title", jsonObject)
        val typeString = JsonUtils.getString("type", jsonObject)
        val analyticType = JsonUtils.getString("analytic_type", jsonObject)
        // A missing or unknown type yields no component at all
        val type = runCatching {
            // A new Gson reads typeString as a JSON value of the Type class. runCatching turns a
            // parse exception into null as well.
            Gson().fromJson<ReadingsPageConfigEntity.Component.Type>(
                typeString,
                object : TypeToken<ReadingsPageConfigEntity.Component.Type>() {}.type
            )
        }.getOrNull() ?: return null
        // Assigned exactly once in each branch of the when below, so the val needs no initializer.
        val cards: List<ReadingsPageConfigEntity.Component.Card>?
        when (type) {
            ReadingsPageConfigEntity.Component.Type.ReadingCards -> {
                // When getArray returns null, cards stays null. Otherwise each element is read as
                // a Reading and any that throws is skipped, so three cards with one malformed
                // leave a list of two.
                cards = JsonUtils.getArray("cards", jsonObject)
                    ?.mapNotNull { card ->
                        runCatching {
                            Gson().fromJson<ReadingsPageConfigEntity.Component.Card.Reading>(
                                card,
                                object :
                                    TypeToken<ReadingsPageConfigEntity.Component.Card.Reading>() {}.type
                            )
                        }.getOrNull()
                    }
            }

            // Same per-card filtering, with elements read as Quiz cards.
            ReadingsPageConfigEntity.Component.Type.UpsellQuizzes -> {
                cards = JsonUtils.getArray("cards", jsonObject)
                    ?.mapNotNull { card ->
                        runCatching {
                            Gson().fromJson<ReadingsPageConfigEntity.Component.Card.Quiz>(
                                card,
                                object :
                                    TypeToken<ReadingsPageConfigEntity.Component.Card.Quiz>() {}.type
                            )
                        }.getOrNull()
                    }
            }

            // Same filtering, with elements read as Challenge cards.
            ReadingsPageConfigEntity.Component.Type.Challenges -> {
                cards = JsonUtils.getArray("cards", jsonObject)
                    ?.mapNotNull { card ->
                        runCatching {
                            Gson().fromJson<ReadingsPageConfigEntity.Component.Card.Challenge>(
                                card,
                                object :
                                    TypeToken<ReadingsPageConfigEntity.Component.Card.Challenge>() {}.type
                            )
                        }.getOrNull()
                    }
            }

            // Same filtering, with elements read as SmallCard cards.
            ReadingsPageConfigEntity.Component.Type.SmallCards -> {
                cards = JsonUtils.getArray("cards", jsonObject)
                    ?.mapNotNull { card ->
                        runCatching {
                            Gson().fromJson<ReadingsPageConfigEntity.Component.Card.SmallCard>(
                                card,
                                object :
                                    TypeToken<ReadingsPageConfigEntity.Component.Card.SmallCard>() {}.type
                            )
                        }.getOrNull()
                    }
            }

            else -> cards = null
        }

        // Built for every parsed type, so a type outside the four card types still yields a
        // component, only with null cards.
        return ReadingsPageConfigEntity.Component(
            type = type,
            title = title,
            cards = cards,
            analyticType = analyticType,
        )
    }
}
