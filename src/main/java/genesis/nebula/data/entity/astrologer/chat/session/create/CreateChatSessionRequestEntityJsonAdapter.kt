package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes CreateChatSessionRequestEntity under snake_case keys. Unknown keys are skipped
 * together with their values. A JSON null for a non-nullable property throws at once, and a
 * missing required key throws only after the whole object has been read.
 */
internal class CreateChatSessionRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateChatSessionRequestEntity>() {
    /**
     * Set at most once, to the constructor that was looked up. Two threads racing here only repeat
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateChatSessionRequestEntity>? = null

    /**
     * The index order here must match the branches in fromJson. Index 3 is charge_type, which is
     * also constructor parameter 3 and so bit 3 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.a(
        "client_timer_started_at_ms", "hold_config", "custom_price", "charge_type",
        "discount_minutes_config", "custom_config", "session_type", "occupy_specialist_config"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "startTimeMs"
    )

    private val createSessionHoldConfigAdapter: JsonAdapter<CreateSessionHoldConfig> =
        moshi.adapter(
            CreateSessionHoldConfig::class.java, emptySet(),
            "holdConfig"
        )

    private val nullableChatCustomPriceEntityAdapter:
        JsonAdapter<ChatCustomPriceEntity?> =
        moshi.adapter(
            ChatCustomPriceEntity::class.java, emptySet(),
            "customPrice"
        )

    private val chatSessionChargeTypeEntityAdapter: JsonAdapter<ChatSessionChargeTypeEntity> =
        moshi.adapter(
            ChatSessionChargeTypeEntity::class.java,
            emptySet(), "chargeType"
        )

    private val nullableDiscountMinutesConfigEntityAdapter:
        JsonAdapter<DiscountMinutesConfigEntity?> =
        moshi.adapter(
            DiscountMinutesConfigEntity::class.java,
            emptySet(), "discountMinutesConfig"
        )

    private val createSessionCustomConfigAdapter: JsonAdapter<CreateSessionCustomConfig> =
        moshi.adapter(
            CreateSessionCustomConfig::class.java,
            emptySet(), "customConfig"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "sessionType"
        )

    private val nullableNetworkOccupySessionRequestAdapter:
        JsonAdapter<NetworkOccupySessionRequest?> =
        moshi.adapter(
            NetworkOccupySessionRequest::class.java,
            emptySet(), "occupySessionConfig"
        )

    override fun fromJson(reader: JsonReader): CreateChatSessionRequestEntity {
        // Starts as -1, with all bits set, so every defaultable parameter counts as missing. Only
        // a charge_type read as non-null clears a bit.
        var mask0 = -1
        var startTimeMs: Long? = null
        var holdConfig: CreateSessionHoldConfig? = null
        var customPrice: ChatCustomPriceEntity? = null
        var chargeType: ChatSessionChargeTypeEntity? = null
        var discountMinutesConfig: DiscountMinutesConfigEntity? = null
        var customConfig: CreateSessionCustomConfig? = null
        var sessionType: String? = null
        var occupySessionConfig: NetworkOccupySessionRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> startTimeMs = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "startTimeMs",
                        "client_timer_started_at_ms", reader
                    )

                1 -> holdConfig = createSessionHoldConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "holdConfig", "hold_config",
                        reader
                    )

                // custom_price, discount_minutes_config, session_type and occupy_specialist_config
                // are nullable, so an absent key and an explicit null both leave null.
                2 -> customPrice = nullableChatCustomPriceEntityAdapter.fromJson(reader)

                3 -> {
                    chargeType = chatSessionChargeTypeEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "chargeType", "charge_type",
                            reader
                        )
                    // A present charge type clears its bit in the default-argument mask
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> discountMinutesConfig =
                    nullableDiscountMinutesConfigEntityAdapter.fromJson(reader)

                5 -> customConfig = createSessionCustomConfigAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "customConfig", "custom_config",
                        reader
                    )

                6 -> sessionType = nullableStringAdapter.fromJson(reader)

                7 -> occupySessionConfig =
                    nullableNetworkOccupySessionRequestAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Bit 3 is worth 8, and -1 with bit 3 cleared is 0xfffffff7. So this equality holds only
        // after charge_type was read as non-null, which is why chargeType can be cast below.
        if (mask0 == 0xfffffff7.toInt()) {
            // Every defaulted parameter was read, so the primary constructor can be used
            return CreateChatSessionRequestEntity(
                startTimeMs = startTimeMs ?: throw Util.missingProperty(
                    "startTimeMs",
                    "client_timer_started_at_ms", reader
                ),
                holdConfig = holdConfig ?: throw Util.missingProperty(
                    "holdConfig", "hold_config",
                    reader
                ),
                customPrice = customPrice,
                chargeType = chargeType as ChatSessionChargeTypeEntity,
                discountMinutesConfig = discountMinutesConfig,
                customConfig = customConfig ?: throw Util.missingProperty(
                    "customConfig", "custom_config",
                    reader
                ),
                sessionType = sessionType,
                occupySessionConfig = occupySessionConfig
            )
        }
        // The charge type is missing: the synthetic default-arguments constructor supplies it
        val localConstructor: Constructor<CreateChatSessionRequestEntity> = this.constructorRef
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
            ).also { this.constructorRef = it }
        // mask0 is still -1 here, so every parameter that declares a default gets that default in
        // place of the argument passed. Required values are checked before the reflective call.
        // The trailing null fills the marker slot of Kotlin's default-arguments constructor.
        return localConstructor.newInstance(
            startTimeMs ?: throw Util.missingProperty(
                "startTimeMs",
                "client_timer_started_at_ms", reader
            ),
            holdConfig ?: throw Util.missingProperty(
                "holdConfig", "hold_config",
                reader
            ),
            customPrice,
            chargeType,
            discountMinutesConfig,
            customConfig ?: throw Util.missingProperty(
                "customConfig", "custom_config",
                reader
            ),
            sessionType,
            occupySessionConfig,
            mask0,
            null
        )
    }

    /**
     * The return keeps a null value away from the property reads below.
     */
    override fun toJson(writer: JsonWriter, value_: CreateChatSessionRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in a fixed order, nullable ones included. How a null value comes
        // out depends on the writer's null settings.
        writer.beginObject()
        writer.name("client_timer_started_at_ms")
        longAdapter.toJson(writer, value_.startTimeMs)
        writer.name("hold_config")
        createSessionHoldConfigAdapter.toJson(writer, value_.holdConfig)
        writer.name("custom_price")
        nullableChatCustomPriceEntityAdapter.toJson(writer, value_.customPrice)
        writer.name("charge_type")
        chatSessionChargeTypeEntityAdapter.toJson(writer, value_.chargeType)
        writer.name("discount_minutes_config")
        nullableDiscountMinutesConfigEntityAdapter.toJson(writer, value_.discountMinutesConfig)
        writer.name("custom_config")
        createSessionCustomConfigAdapter.toJson(writer, value_.customConfig)
        writer.name("session_type")
        nullableStringAdapter.toJson(writer, value_.sessionType)
        writer.name("occupy_specialist_config")
        nullableNetworkOccupySessionRequestAdapter.toJson(writer, value_.occupySessionConfig)
        writer.endObject()
    }

    /**
     * 52 is the exact length: 21 + 30 + 1 characters.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CreateChatSessionRequestEntity")
        append(')')
    }
}
