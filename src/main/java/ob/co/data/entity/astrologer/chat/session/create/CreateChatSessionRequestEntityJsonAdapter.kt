package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Unknown keys are skipped. Only client_timer_started_at_ms, hold_config and custom_config must be
 * present and non-null.
 */
class CreateChatSessionRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CreateChatSessionRequestEntity>() {

    @Volatile
    private var constructorRef: Constructor<CreateChatSessionRequestEntity>? = null

    /**
     * Positions 0 to 7 are the when branches in fromJson, so reordering names here without the
     * branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_timer_started_at_ms",
        "hold_config",
        "custom_price",
        "charge_type",
        "discount_minutes_config",
        "custom_config",
        "session_type",
        "occupy_specialist_config"
    )

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "startTimeMs")
    private val holdConfigAdapter: JsonAdapter<CreateSessionHoldConfig> =
        moshi.adapter(CreateSessionHoldConfig::class.java, emptySet(), "holdConfig")
    private val customPriceAdapter: JsonAdapter<ChatCustomPriceEntity?> =
        moshi.adapter(ChatCustomPriceEntity::class.java, emptySet(), "customPrice")
    private val chargeTypeAdapter: JsonAdapter<ChatSessionChargeTypeEntity> =
        moshi.adapter(ChatSessionChargeTypeEntity::class.java, emptySet(), "chargeType")
    private val discountMinutesConfigAdapter: JsonAdapter<DiscountMinutesConfigEntity?> =
        moshi.adapter(
            DiscountMinutesConfigEntity::class.java,
            emptySet(),
            "discountMinutesConfig"
        )
    private val customConfigAdapter: JsonAdapter<CreateSessionCustomConfig> =
        moshi.adapter(CreateSessionCustomConfig::class.java, emptySet(), "customConfig")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sessionType")
    private val occupySessionConfigAdapter: JsonAdapter<NetworkOccupySessionRequest?> =
        moshi.adapter(
            NetworkOccupySessionRequest::class.java,
            emptySet(),
            "occupySessionConfig"
        )

    override fun fromJson(reader: JsonReader): CreateChatSessionRequestEntity {
        reader.beginObject()

        // Bits of parameters that keep their default value; bit 3 is chargeType
        var mask = -1
        // Null means the key has not been seen. For the nullable fields, an absent key and an
        // explicit JSON null end up the same.
        var startTimeMs: Long? = null
        var holdConfig: CreateSessionHoldConfig? = null
        var customPrice: ChatCustomPriceEntity? = null
        var chargeType: ChatSessionChargeTypeEntity? = null
        var discountMinutesConfig: DiscountMinutesConfigEntity? = null
        var customConfig: CreateSessionCustomConfig? = null
        var sessionType: String? = null
        var occupySessionConfig: NetworkOccupySessionRequest? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startTimeMs = longAdapter.fromJson(reader)
                    if (startTimeMs == null) {
                        throw Util.unexpectedNull("startTimeMs", "client_timer_started_at_ms", reader)
                    }
                }

                1 -> {
                    holdConfig = holdConfigAdapter.fromJson(reader)
                    if (holdConfig == null) {
                        throw Util.unexpectedNull("holdConfig", "hold_config", reader)
                    }
                }

                // custom_price, discount_minutes_config, session_type and occupy_specialist_config
                // accept a JSON null and keep it as null.
                2 -> customPrice = customPriceAdapter.fromJson(reader)
                3 -> {
                    chargeType = chargeTypeAdapter.fromJson(reader)
                    if (chargeType == null) {
                        throw Util.unexpectedNull("chargeType", "charge_type", reader)
                    }
                    // Clears bit 3, since -1 and 0xfffffff7 gives 0xfffffff7, marking chargeType
                    // as supplied. This runs only after the null check, so a cleared bit means
                    // chargeType is non-null.
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> discountMinutesConfig = discountMinutesConfigAdapter.fromJson(reader)
                5 -> {
                    customConfig = customConfigAdapter.fromJson(reader)
                    if (customConfig == null) {
                        throw Util.unexpectedNull("customConfig", "custom_config", reader)
                    }
                }

                6 -> sessionType = stringAdapter.fromJson(reader)
                7 -> occupySessionConfig = occupySessionConfigAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // True only when charge_type was read, so the chargeType!! below cannot fail.
        if (mask == 0xfffffff7.toInt()) {
            // Every defaulted parameter was read, so the constructor is called directly
            return CreateChatSessionRequestEntity(
                startTimeMs = startTimeMs ?: throw Util.missingProperty(
                    "startTimeMs",
                    "client_timer_started_at_ms",
                    reader
                ),
                holdConfig = holdConfig ?: throw Util.missingProperty("holdConfig", "hold_config", reader),
                customPrice = customPrice,
                chargeType = chargeType!!,
                discountMinutesConfig = discountMinutesConfig,
                customConfig = customConfig ?: throw Util.missingProperty(
                    "customConfig",
                    "custom_config",
                    reader
                ),
                sessionType = sessionType,
                occupySessionConfig = occupySessionConfig
            )
        }

        // The synthetic defaults constructor fills in the parameters whose mask bit is still set
        val localConstructor: Constructor<CreateChatSessionRequestEntity> = constructorRef
            ?: CreateChatSessionRequestEntity::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                CreateSessionHoldConfig::class.java,
                ChatCustomPriceEntity::class.java,
                ChatSessionChargeTypeEntity::class.java,
                DiscountMinutesConfigEntity::class.java,
                CreateSessionCustomConfig::class.java,
                String::class.java,
                NetworkOccupySessionRequest::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Required fields are still checked here, so a missing start time, hold config or custom
        // config throws before construction. The trailing null fills the constructor's marker
        // parameter.
        return localConstructor.newInstance(
            startTimeMs ?: throw Util.missingProperty(
                "startTimeMs",
                "client_timer_started_at_ms",
                reader
            ),
            holdConfig ?: throw Util.missingProperty("holdConfig", "hold_config", reader),
            customPrice,
            chargeType,
            discountMinutesConfig,
            customConfig ?: throw Util.missingProperty("customConfig", "custom_config", reader),
            sessionType,
            occupySessionConfig,
            mask,
            null
        )
    }

    /**
     * Every property is written, including nulls. Whether a null field appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CreateChatSessionRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("client_timer_started_at_ms")
        longAdapter.toJson(writer, value_.startTimeMs)

        writer.name("hold_config")
        holdConfigAdapter.toJson(writer, value_.holdConfig)

        writer.name("custom_price")
        customPriceAdapter.toJson(writer, value_.customPrice)

        writer.name("charge_type")
        chargeTypeAdapter.toJson(writer, value_.chargeType)

        writer.name("discount_minutes_config")
        discountMinutesConfigAdapter.toJson(writer, value_.discountMinutesConfig)

        writer.name("custom_config")
        customConfigAdapter.toJson(writer, value_.customConfig)

        writer.name("session_type")
        stringAdapter.toJson(writer, value_.sessionType)

        writer.name("occupy_specialist_config")
        occupySessionConfigAdapter.toJson(writer, value_.occupySessionConfig)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateChatSessionRequestEntity)"
}
