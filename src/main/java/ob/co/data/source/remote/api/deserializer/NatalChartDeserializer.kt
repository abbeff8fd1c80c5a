/*
 * Builds a NetworkNatalChart from a birth-chart JSON object, with strict handling for some fields
 * and lenient handling for others. Birth date, place and the three sign fields are required, and a
 * missing or undecodable sign throws. Missing labels default to empty strings, and a houses array
 * that cannot be decoded becomes an empty list. A planet that lacks a decodable name, sign or
 * house object is dropped without failing the chart. Each enum-like value is decoded by a new Gson
 * instance rather than by the supplied context.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import ob.co.data.entity.birthchart.NetworkNatalChart
import ob.co.data.entity.birthchart.PlanetTypeEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import unnamed.getArrayOpt
import unnamed.getObjectOpt
import unnamed.getStringOpt

class NatalChartDeserializer : JsonDeserializer<NetworkNatalChart> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NetworkNatalChart {

        val obj = json.asJsonObject

        // There are no null checks here, so an absent key throws a null-pointer error and a JSON
        // null throws from asString.
        val dataBirth = obj["data_birth"].asString
        val placeBirth = obj["place_birth"].asString

        // Declaring this non-null makes an absent key fail with a null-pointer error before the
        // try below. Only a present value that cannot be decoded reaches the JsonParseException.
        val ascendantJson: JsonElement = obj["ascendant"]
        val ascendant =
            try {
                // A thrown error and a null result both end in a JsonParseException that quotes
                // the raw JSON value.
                Gson().fromJson<ZodiacSignTypeEntity>(ascendantJson, object : TypeToken<ZodiacSignTypeEntity>() {}.type)
            } catch (e: Throwable) {
                null
            } ?: throw JsonParseException("Unknown ascendant: ${obj["ascendant"]}")

        // Follows the same required-sign pattern as the ascendant.
        val sunSignJson: JsonElement = obj["sun_sign"]
        val sunSign =
            try {
                Gson().fromJson<ZodiacSignTypeEntity>(sunSignJson, object : TypeToken<ZodiacSignTypeEntity>() {}.type)
            } catch (e: Throwable) {
                null
            } ?: throw JsonParseException("Unknown sun_sign: ${obj["sun_sign"]}")

        val moonSignJson: JsonElement = obj["moon_sign"]
        val moonSign =
            try {
                Gson().fromJson<ZodiacSignTypeEntity>(moonSignJson, object : TypeToken<ZodiacSignTypeEntity>() {}.type)
            } catch (e: Throwable) {
                null
            } ?: throw JsonParseException("Unknown moon_sign: ${obj["moon_sign"]}")

        // Labels are optional and default to an empty string.
        val ascendantLabel = obj.getStringOpt("ascendant_label") ?: ""

        val sunSignLabel = obj.getStringOpt("sun_sign_label") ?: ""

        val moonSignLabel = obj.getStringOpt("moon_sign_label") ?: ""
        // The array is decoded as a whole, so one bad house discards every house. Planets are
        // different: they are filtered one at a time.
        val houseInfo = obj.getArrayOpt("houses")?.let {
            try {
                Gson().fromJson<List<NetworkNatalChart.House>>(
                    it,
                    object : TypeToken<List<NetworkNatalChart.House>>() {}.type
                )
            } catch (e: Throwable) {
                null
            }
        }.orEmpty()

        // Returning null from this lambda drops only that planet. A non-object entry, however,
        // throws from asJsonObject and fails the whole chart.
        val planets = obj.getArrayOpt("planets")?.mapNotNull { p ->
            val po = p.asJsonObject

            val planetLabel = po.getStringOpt("label") ?: ""

            val planetSignLabel = po.getStringOpt("sign_label") ?: ""

            // An absent name passes null to Gson, which returns null, so the planet is skipped.
            val nameJson: JsonElement? = po["name"]
            val planetName = try {
                Gson().fromJson<PlanetTypeEntity>(nameJson, object : TypeToken<PlanetTypeEntity>() {}.type)
            } catch (e: Throwable) {
                null
            } ?: return@mapNotNull null

            val signJson: JsonElement? = po["sign"]
            val planetSign = try {
                Gson().fromJson<ZodiacSignTypeEntity>(signJson, object : TypeToken<ZodiacSignTypeEntity>() {}.type)
            } catch (e: Throwable) {
                null
            } ?: return@mapNotNull null

            // A JSON null or missing position skips the planet. A string such as "12.5" converts
            // to 12.5, but a non-numeric value throws outside any try and fails the whole chart.
            val position = (
                if (po.has("position") && !po["position"].isJsonNull) po["position"]?.asDouble else null
            ) ?: return@mapNotNull null

            // A missing or undecodable house object drops the planet.
            val planetHouseInfo = po.getObjectOpt("house")?.let {
                try {
                    Gson().fromJson<NetworkNatalChart.Planet.HouseInfo>(
                        it,
                        object : TypeToken<NetworkNatalChart.Planet.HouseInfo>() {}.type
                    )
                } catch (e: Throwable) {
                    null
                }
            } ?: return@mapNotNull null

            NetworkNatalChart.Planet(
                name = planetName,
                label = planetLabel,
                sign = planetSign,
                signLabel = planetSignLabel,
                position = position,
                houseInfo = planetHouseInfo,
            )
        }.orEmpty()

        // Houses and planets are empty lists rather than null here, because of the orEmpty calls.
        return NetworkNatalChart(
            dataBirth = dataBirth,
            placeBirth = placeBirth,
            ascendant = ascendant,
            ascendantLabel = ascendantLabel,
            sunSign = sunSign,
            sunSignLabel = sunSignLabel,
            moonSign = moonSign,
            moonSignLabel = moonSignLabel,
            houses = houseInfo,
            planets = planets
        )
    }
}
