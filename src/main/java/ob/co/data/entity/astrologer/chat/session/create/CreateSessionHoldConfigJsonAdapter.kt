package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.fl8
import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.tpc
import unnamed.uho
import unnamed.xxn

internal class CreateSessionHoldConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSessionHoldConfig>() {
    /**
     * The fromJson branches index into this list: 0 is regular_duration and 1 is trial_duration.
     */
    private val options: pgd = pgd.a(
        "regular_duration",
        "trial_duration"
    )

    /**
     * Both durations share this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, fl8.a,
        "regularDuration"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: sgd): CreateSessionHoldConfig {
        // These start as null so that a missing key can be detected after the loop.
        var _regularDuration: Int? = null
        var _trialDuration: Int? = null
        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                // An explicit null fails at once. A repeated key keeps its last value.
                0 -> _regularDuration = intAdapter.fromJson(reader)
                    ?: throw uho.j(
                        "regularDuration", "regular_duration", reader
                    )

                1 -> _trialDuration = intAdapter.fromJson(reader)
                    ?: throw uho.j(
                        "trialDuration", "trial_duration",
                        reader
                    )

                -1 -> {
                    // Keys outside options leave both durations untouched.
                    reader.O0()
                    reader.Q0()
                }
            }
        }
        reader.t()
        // Either duration still absent here fails with its property and JSON key names.
        return CreateSessionHoldConfig(
            regularDuration = _regularDuration ?: throw uho.e(
                "regularDuration", "regular_duration", reader
            ),
            trialDuration = _trialDuration ?: throw uho.e(
                "trialDuration", "trial_duration", reader
            )
        )
    }

    override fun toJson(writer: ghd, value_: CreateSessionHoldConfig?) {
        // No keys are written for a null value.
        if (value_ == null) {
            xxn.q("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.f()
        writer.C("regular_duration")
        intAdapter.toJson(writer, value_.regularDuration)
        writer.C("trial_duration")
        intAdapter.toJson(writer, value_.trialDuration)
        writer.v()
    }

    override fun toString(): String = tpc.j(45, "GeneratedJsonAdapter(CreateSessionHoldConfig)")
}
