package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.fl8
import unnamed.ghd
import unnamed.kgl
import unnamed.pgd
import unnamed.sgd
import unnamed.tpc
import unnamed.uho
import unnamed.xxn

/**
 * Adapter for CreateSessionCustomConfig. The JSON keys match the names in the class annotations.
 */
internal class CreateSessionCustomConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSessionCustomConfig>() {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering these names means
     * reordering those branches.
     */
    private val options: pgd = pgd.a(
        "is_new_timing_enabled", "is_copycat_india", "extended_push_notification",
        "promotions", "is_trial"
    )

    /**
     * One Boolean adapter serves all three required flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, fl8.a,
        "isNewTimingEnabled"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        kgl.m(List::class.java, String::class.java), fl8.a,
        "promotions"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        fl8.a, "isTrial"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: sgd): CreateSessionCustomConfig {
        // These start as null so that a key missing from the input can be told apart from false.
        var _isNewTimingEnabled: Boolean? = null
        var _isCopycatIndia: Boolean? = null
        var _extendedPushNotification: Boolean? = null
        var _promotions: List<String>? = null
        var _isTrial: Boolean? = null
        reader.f()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.x()) {
            when (reader.D0(options)) {
                // An explicit null for a required flag fails here, naming both the property and
                // the JSON key.
                0 -> _isNewTimingEnabled = booleanAdapter.fromJson(reader)
                    ?: throw uho.j(
                        "isNewTimingEnabled", "is_new_timing_enabled",
                        reader
                    )

                1 -> _isCopycatIndia = booleanAdapter.fromJson(reader)
                    ?: throw uho.j(
                        "isCopycatIndia", "is_copycat_india",
                        reader
                    )

                2 -> _extendedPushNotification = booleanAdapter.fromJson(reader)
                    ?: throw uho.j(
                        "extendedPushNotification",
                        "extended_push_notification", reader
                    )

                // The two nullable fields keep null whether the key is absent or set to null.
                3 -> _promotions = nullableListOfStringAdapter.fromJson(reader)
                4 -> _isTrial = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // This branch handles keys not listed in options, and it never sets a field.
                    reader.O0()
                    reader.Q0()
                }
            }
        }
        reader.t()
        // A required flag that is still absent after the whole object fails here. An explicit null
        // fails earlier, above.
        return CreateSessionCustomConfig(
            isNewTimingEnabled = _isNewTimingEnabled ?: throw uho.e(
                "isNewTimingEnabled", "is_new_timing_enabled", reader
            ),
            isCopycatIndia = _isCopycatIndia ?: throw uho.e(
                "isCopycatIndia", "is_copycat_india", reader
            ),
            extendedPushNotification = _extendedPushNotification ?: throw uho.e(
                "extendedPushNotification", "extended_push_notification", reader
            ),
            promotions = _promotions,
            isTrial = _isTrial
        )
    }

    override fun toJson(writer: ghd, value_: CreateSessionCustomConfig?) {
        // No keys are written for a null value.
        if (value_ == null) {
            xxn.q("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All five key names are passed to the writer, including the nullable ones.
        writer.f()
        writer.C("is_new_timing_enabled")
        booleanAdapter.toJson(writer, value_.isNewTimingEnabled)
        writer.C("is_copycat_india")
        booleanAdapter.toJson(writer, value_.isCopycatIndia)
        writer.C("extended_push_notification")
        booleanAdapter.toJson(writer, value_.extendedPushNotification)
        writer.C("promotions")
        nullableListOfStringAdapter.toJson(writer, value_.promotions)
        writer.C("is_trial")
        nullableBooleanAdapter.toJson(writer, value_.isTrial)
        writer.v()
    }

    override fun toString(): String = tpc.j(47, "GeneratedJsonAdapter(CreateSessionCustomConfig)")
}
