package ob.co.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkOfferPurchaseOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkOfferPurchaseOption>() {
  /**
   * The position of each name is the branch number in fromJson, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "external_id",
    "type",
    "provider",
    "is_primary",
    "localized_name",
    "store_product_id",
    "price",
    "trial_price",
  )

  /**
   * The last argument is the property name used in error messages; one adapter per type serves
   * every property of that type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "externalId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isPrimary")

  private val networkOfferPriceAdapter: JsonAdapter<NetworkOfferPrice> =
      moshi.adapter(NetworkOfferPrice::class.java, emptySet(), "price")

  private val networkOfferPriceNullableAdapter: JsonAdapter<NetworkOfferPrice?> =
      moshi.adapter(NetworkOfferPrice::class.java, emptySet(), "trialPrice")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NetworkOfferPurchaseOption").append(')') }

  /**
   * Required: id, type, provider, is_primary and price. An explicit null for one of them throws at
   * once, while a missing one throws only after the whole object is read. The optional fields stay
   * null when absent or null. If a name repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): NetworkOfferPurchaseOption {
    var id: String? = null
    var externalId: String? = null
    var type: String? = null
    var provider: String? = null
    var isPrimary: Boolean? = null
    var localizedName: String? = null
    var storeProductId: String? = null
    var price: NetworkOfferPrice? = null
    var trialPrice: NetworkOfferPrice? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> externalId = stringNullableAdapter.fromJson(reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        3 -> provider = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("provider", "provider", reader)
        4 -> isPrimary = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPrimary", "is_primary", reader)
        5 -> localizedName = stringNullableAdapter.fromJson(reader)
        6 -> storeProductId = stringNullableAdapter.fromJson(reader)
        7 -> price = networkOfferPriceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("price", "price", reader)
        8 -> trialPrice = networkOfferPriceNullableAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value to be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkOfferPurchaseOption(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        externalId = externalId,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        isPrimary = isPrimary ?: throw Util.missingProperty("isPrimary", "is_primary", reader),
        localizedName = localizedName,
        storeProductId = storeProductId,
        price = price ?: throw Util.missingProperty("price", "price", reader),
        trialPrice = trialPrice
    )
  }

  /**
   * Every property is written, optional ones included. Whether a null value is emitted or dropped
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: NetworkOfferPurchaseOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("external_id")
    stringNullableAdapter.toJson(writer, value.externalId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("is_primary")
    booleanAdapter.toJson(writer, value.isPrimary)
    writer.name("localized_name")
    stringNullableAdapter.toJson(writer, value.localizedName)
    writer.name("store_product_id")
    stringNullableAdapter.toJson(writer, value.storeProductId)
    writer.name("price")
    networkOfferPriceAdapter.toJson(writer, value.price)
    writer.name("trial_price")
    networkOfferPriceNullableAdapter.toJson(writer, value.trialPrice)
    writer.endObject()
  }
}
