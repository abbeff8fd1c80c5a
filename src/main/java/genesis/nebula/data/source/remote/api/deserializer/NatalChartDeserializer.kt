/*
 * Turns a natal-chart JSON object into a NetworkNatalChart for Gson. It reads the top-level fields
 * by hand and passes each nested enum, house list and house info to a new default Gson instance
 * through a TypeToken. Birth date, birth place and the three main signs are required, and a
 * problem with any of them fails the whole parse. Labels fall back to empty strings. Houses and
 * planets degrade instead of failing, either by emptying the list or by dropping one entry.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.birthchart.NetworkNatalChart
import genesis.nebula.data.entity.birthchart.PlanetTypeEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

import java.lang.reflect.Type

import unnamed.getArrayField
import unnamed.getObjectField
import unnamed.getStringField

class NatalChartDeserializer : JsonDeserializer<NetworkNatalChart> {

    override fun deserialize(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): NetworkNatalChart {
        val jsonObject = element.asJsonObject

        // Both keys are required: a missing key gives null and a JSON null gives JsonNull, and
        // asString fails on either.
        val birthDate = jsonObject["data_birth"].asString
        val birthPlace = jsonObject["place_birth"].asString

        val ascendantJson: JsonElement = jsonObject["ascendant"]
        // A decode error, or a null result from a missing key or a value Gson can't map to
        // ZodiacSignTypeEntity, becomes a JsonParseException that quotes the raw value and ends
        // the whole parse.
        val ascendantSign = runCatching {
            Gson().fromJson<ZodiacSignTypeEntity>(
                ascendantJson,
                object : TypeToken<ZodiacSignTypeEntity>() {}.type
            )
        }.getOrNull() ?: throw JsonParseException("Unknown ascendant: ${jsonObject["ascendant"]}")
        // A missing label becomes an empty string rather than failing.
        val ascendantLabel = jsonObject.getStringField("ascendant_label").orEmpty()

        val sunSignJson: JsonElement = jsonObject["sun_sign"]
        // Same rule as the ascendant: sun_sign must decode, otherwise the parse throws.
        val sunSign = runCatching {
            Gson().fromJson<ZodiacSignTypeEntity>(
                sunSignJson,
                object : TypeToken<ZodiacSignTypeEntity>() {}.type
            )
        }.getOrNull() ?: throw JsonParseException("Unknown sun_sign: ${jsonObject["sun_sign"]}")
        val sunSignLabel = jsonObject.getStringField("sun_sign_label").orEmpty()

        val moonSignJson: JsonElement = jsonObject["moon_sign"]
        // Same rule again for moon_sign.
        val moonSign = runCatching {
            Gson().fromJson<ZodiacSignTypeEntity>(
                moonSignJson,
                object : TypeToken<ZodiacSignTypeEntity>() {}.type
            )
        }.getOrNull() ?: throw JsonParseException("Unknown moon_sign: ${jsonObject["moon_sign"]}")
        val moonSignLabel = jsonObject.getStringField("moon_sign_label").orEmpty()

        // A missing houses array, or one that fails to decode as a whole, gives an empty list, so
        // one bad house discards every house rather than just that one.
        val houses = jsonObject.getArrayField("houses")
            ?.let {
                runCatching {
                    Gson().fromJson<List<NetworkNatalChart.House>>(
                        it,
                        object : TypeToken<List<NetworkNatalChart.House>>() {}.type
                    )
                }.getOrNull()
            } ?: emptyList()

        // Planets are filtered one by one: an entry without a decodable name, sign, position and
        // house object is skipped through return@mapNotNull null. For example, three planets with
        // one missing house yield two.
        val planets = jsonObject.getArrayField("planets")
            ?.mapNotNull { planetJsonElement ->
                val planetJsonObject = planetJsonElement.asJsonObject

                val label = planetJsonObject.getStringField("label").orEmpty()
                val signLabel = planetJsonObject.getStringField("sign_label").orEmpty()

                val nameJson: JsonElement? = planetJsonObject.get("name")
                val name = runCatching {
                    Gson().fromJson<PlanetTypeEntity>(
                        nameJson,
                        object : TypeToken<PlanetTypeEntity>() {}.type
                    )
                }.getOrNull() ?: return@mapNotNull null

                val signJson: JsonElement? = planetJsonObject.get("sign")
                val sign = runCatching {
                    Gson().fromJson<ZodiacSignTypeEntity>(
                        signJson,
                        object : TypeToken<ZodiacSignTypeEntity>() {}.type
                    )
                }.getOrNull() ?: return@mapNotNull null

                // A JSON null position is filtered out before asDouble, which would otherwise
                // throw; the value is stored as degree.
                val position = planetJsonObject.get("position")
                    ?.takeIf { !it.isJsonNull }?.asDouble ?: return@mapNotNull null

                val house = planetJsonObject.getObjectField("house")
                    ?.let {
                        runCatching {
                            Gson().fromJson<NetworkNatalChart.Planet.HouseInfo>(
                                it,
                                object : TypeToken<NetworkNatalChart.Planet.HouseInfo>() {}.type
                            )
                        }.getOrNull()
                    } ?: return@mapNotNull null

                NetworkNatalChart.Planet(
                    name = name,
                    label = label,
                    sign = sign,
                    signLabel = signLabel,
                    degree = position,
                    house = house,
                )
            }
            .orEmpty()

        return NetworkNatalChart(
            birthDate = birthDate,
            birthPlace = birthPlace,
            ascendantSign = ascendantSign,
            ascendantLabel = ascendantLabel,
            sunSign = sunSign,
            sunSignLabel = sunSignLabel,
            moonSign = moonSign,
            moonSignLabel = moonSignLabel,
            houses = houses,
            planets = planets
        )
    }
}
