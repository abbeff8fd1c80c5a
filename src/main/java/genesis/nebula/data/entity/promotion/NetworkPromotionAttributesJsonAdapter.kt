package genesis.nebula.data.entity.promotion

import unnamed.AdapterRegistry
import unnamed.EmptyAnnotationSet
import unnamed.FloatStateFactory
import unnamed.IllegalStateThrower
import unnamed.JsonInput
import unnamed.JsonNameOptions
import unnamed.JsonOutput
import unnamed.JsonValueAdapter

/**
 * Adapter for promotion attributes. All four fields are optional, so an absent key and a JSON null
 * both end up as null.
 */
class NetworkPromotionAttributesJsonAdapter(moshi: AdapterRegistry) : JsonValueAdapter<NetworkPromotionAttributes>() {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonNameOptions = JsonNameOptions.of("minutes", "credits", "percent", "flow")

    /**
     * One Int? adapter is shared by minutes, credits and percent. The "minutes" label is only what
     * is passed at creation.
     */
    private val nullableIntAdapter: JsonValueAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, 
        EmptyAnnotationSet.INSTANCE, 
        "minutes"
    )

    private val nullableStringAdapter: JsonValueAdapter<String?> = moshi.adapter(
        String::class.java, 
        EmptyAnnotationSet.INSTANCE, 
        "flow"
    )

    override fun fromJson(reader: JsonInput): NetworkPromotionAttributes {
        reader.beginObject()

        var minutes: Int? = null
        var credits: Int? = null
        var percent: Int? = null
        var flow: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped as a name and value pair so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> minutes = nullableIntAdapter.fromJson(reader)

                1 -> credits = nullableIntAdapter.fromJson(reader)

                2 -> percent = nullableIntAdapter.fromJson(reader)

                3 -> flow = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return NetworkPromotionAttributes(
            minutes = minutes,
            credits = credits,
            percent = percent,
            flow = flow,
        )
    }

    override fun toJson(writer: JsonOutput, value_: NetworkPromotionAttributes?) {
        // A null top-level value is rejected, so callers must wrap this adapter in nullSafe() to
        // write nullable values.
        if (value_ == null) {
            IllegalStateThrower.raise("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()

        // All four keys are written in a fixed order, and they match the names read back in
        // fromJson.
        writer.name("minutes")
        nullableIntAdapter.toJson(writer, value_.minutes)

        writer.name("credits")
        nullableIntAdapter.toJson(writer, value_.credits)

        writer.name("percent")
        nullableIntAdapter.toJson(writer, value_.percent)

        writer.name("flow")
        nullableStringAdapter.toJson(writer, value_.flow)

        writer.endObject()
    }

    override fun toString(): String {
        return FloatStateFactory.withCapacity(48, "GeneratedJsonAdapter(NetworkPromotionAttributes)")
    }
}
