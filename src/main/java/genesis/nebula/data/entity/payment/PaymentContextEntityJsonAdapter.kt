package genesis.nebula.data.entity.payment

import unnamed.FloatStateFactory
import unnamed.IllegalStateThrower
import unnamed.JsonAdapterBase
import unnamed.JsonHost
import unnamed.JsonOptions
import unnamed.JsonReaderLike
import unnamed.JsonWriterLike
import unnamed.NoAnnotations
import unnamed.TypeUtil

/**
 * Reads only the items key and skips every other key, so an empty object gives items = null.
 */
class PaymentContextEntityJsonAdapter(moshi: JsonHost) : JsonAdapterBase<PaymentContextEntity>() {
    private val options: JsonOptions = JsonOptions.of("items")

    private val nullableListOfBenefitItemEntityAdapter: JsonAdapterBase<List<BenefitItemEntity>?> =
        moshi.adapter(TypeUtil.newParameterizedType(List::class.java, BenefitItemEntity::class.java),
        NoAnnotations.NONE, "items")

    override fun fromJson(reader: JsonReaderLike): PaymentContextEntity {
        reader.beginObject()
        var items: List<BenefitItemEntity>? = null
        // If items appears more than once, the last value wins, even a trailing null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> items = nullableListOfBenefitItemEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentContextEntity(
            items = items
        )
    }

    override fun toJson(writer: JsonWriterLike, value: PaymentContextEntity?) {
        // A null context throws instead of being written as JSON null.
        if (value == null) {
            IllegalStateThrower.throwNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfBenefitItemEntityAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = FloatStateFactory.buildString(42, "GeneratedJsonAdapter(PaymentContextEntity)")
}
