package genesis.nebula.data.entity.offer

import unnamed.aab
import unnamed.byj
import unnamed.cbk
import unnamed.hqa
import unnamed.j77
import unnamed.kqa
import unnamed.spa
import unnamed.wnc
import unnamed.zqa

/**
 * Seven fields are required. display_properties and billing_period are optional and may be absent
 * or null.
 */
public class MultipleOffersEntity_OfferDetailsEntityJsonAdapter(moshi: wnc) : spa<MultipleOffersEntity.OfferDetailsEntity>() {
    private val options: hqa = hqa.a("created_at", "credits_amount", "id", "name", "price",
        "currency", "product_type", "display_properties", "billing_period")
    /**
     * One string adapter is shared by all five string fields, and one int adapter by
     * credits_amount and price.
     */
    private val stringAdapter: spa<String> = moshi.b(String::class.java, j77.a, "createdAt")

    private val intAdapter: spa<Int> = moshi.b(Int::class.java, j77.a, "creditsAmount")

    private val nullableDisplayPropertiesAdapter: spa<MultipleOffersEntity.DisplayProperties?> = moshi.b(MultipleOffersEntity.DisplayProperties::class.java,
        j77.a, "displayProperties")

    private val nullableBillingPeriodAdapter: spa<MultipleOffersEntity.BillingPeriod?> = moshi.b(MultipleOffersEntity.BillingPeriod::class.java,
        j77.a, "billingPeriod")

    override fun toString(): String =
        aab.i(61, "GeneratedJsonAdapter(MultipleOffersEntity.OfferDetailsEntity)")

    public override fun fromJson(reader: kqa): MultipleOffersEntity.OfferDetailsEntity {
        reader.f()
        var createdAt: String? = null
        var creditsAmount: Int? = null
        var id: String? = null
        var name: String? = null
        var price: Int? = null
        var currency: String? = null
        var productType: String? = null
        var displayProperties: MultipleOffersEntity.DisplayProperties? = null
        var billingPeriod: MultipleOffersEntity.BillingPeriod? = null

        while (reader.y()) {
            // Branch numbers follow the order of names in options, so the two must change
            // together. A repeated key overwrites the earlier value.
            when (reader.z0(options)) {
                -1 -> {
                    reader.B0()
                    reader.C0()
                }
                // A required key present with a null value throws here at once, before the rest of
                // the object is read.
                0 -> createdAt = stringAdapter.fromJson(reader) ?: throw byj.j("createdAt",
                    "created_at", reader)

                1 -> creditsAmount = intAdapter.fromJson(reader) ?: throw byj.j("creditsAmount",
                    "credits_amount", reader)

                2 -> id = stringAdapter.fromJson(reader) ?: throw byj.j("id", "id", reader)

                3 -> name = stringAdapter.fromJson(reader) ?: throw byj.j("name", "name", reader)

                4 -> price = intAdapter.fromJson(reader) ?: throw byj.j("price", "price", reader)

                5 -> currency = stringAdapter.fromJson(reader) ?: throw byj.j("currency",
                    "currency", reader)

                6 -> productType = stringAdapter.fromJson(reader) ?: throw byj.j("productType",
                    "product_type", reader)

                7 -> displayProperties = nullableDisplayPropertiesAdapter.fromJson(reader)
                8 -> billingPeriod = nullableBillingPeriodAdapter.fromJson(reader)
            }
        }

        reader.q()
        // An absent required key is only found after the whole object is consumed. Checks run in
        // declaration order, so with several missing the first reported is created_at.
        if (createdAt == null) {
            throw byj.e("createdAt", "created_at", reader)
        }
        if (creditsAmount == null) {
            throw byj.e("creditsAmount", "credits_amount", reader)
        }
        if (id == null) {
            throw byj.e("id", "id", reader)
        }
        if (name == null) {
            throw byj.e("name", "name", reader)
        }
        if (price == null) {
            throw byj.e("price", "price", reader)
        }
        if (currency == null) {
            throw byj.e("currency", "currency", reader)
        }
        if (productType == null) {
            throw byj.e("productType", "product_type", reader)
        }

        return MultipleOffersEntity.OfferDetailsEntity(
            createdAt = createdAt,
            creditsAmount = creditsAmount,
            id = id,
            name = name,
            price = price,
            currency = currency,
            productType = productType,
            displayProperties = displayProperties,
            billingPeriod = billingPeriod
        )
    }

    public override fun toJson(writer: zqa, value_: MultipleOffersEntity.OfferDetailsEntity?) {
        if (value_ == null) {
            cbk.j("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // Keys are written in the same order as options, and the two optional keys are written
        // even when null.
        writer.f()
        writer.C("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.C("credits_amount")
        intAdapter.toJson(writer, value_.creditsAmount)
        writer.C("id")
        stringAdapter.toJson(writer, value_.id)
        writer.C("name")
        stringAdapter.toJson(writer, value_.name)
        writer.C("price")
        intAdapter.toJson(writer, value_.price)
        writer.C("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.C("product_type")
        stringAdapter.toJson(writer, value_.productType)
        writer.C("display_properties")
        nullableDisplayPropertiesAdapter.toJson(writer, value_.displayProperties)
        writer.C("billing_period")
        nullableBillingPeriodAdapter.toJson(writer, value_.billingPeriod)
        writer.s()
    }
}
