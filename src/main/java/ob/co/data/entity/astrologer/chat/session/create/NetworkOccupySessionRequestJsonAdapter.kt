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

internal class NetworkOccupySessionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOccupySessionRequest>() {
    /**
     * This is the only key. Its position, 0, is the branch number in fromJson.
     */
    private val options: pgd = pgd.a("occupy_specialist_duration")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, fl8.a,
        "time"
    )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: sgd): NetworkOccupySessionRequest {
        // This starts as null so that a missing key can be caught after the loop.
        var _time: Long? = null
        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                // An explicit null fails at once, and a repeated key keeps its last value.
                0 -> _time = longAdapter.fromJson(reader)
                    ?: throw uho.j("time", "occupy_specialist_duration", reader)
                -1 -> {
                    // Keys other than occupy_specialist_duration are not stored.
                    reader.O0()
                    reader.Q0()
                }
            }
        }
        reader.t()
        // A request without the duration key fails here, naming time and
        // occupy_specialist_duration.
        return NetworkOccupySessionRequest(
            time = _time ?: throw uho.e("time", "occupy_specialist_duration", reader)
        )
    }

    override fun toJson(
        writer: ghd,
        value_: NetworkOccupySessionRequest?
    ) {
        // No key is written for a null value.
        if (value_ == null) {
            xxn.q("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.f()
        writer.C("occupy_specialist_duration")
        longAdapter.toJson(writer, value_.time)
        writer.v()
    }

    override fun toString(): String = tpc.j(49, "GeneratedJsonAdapter(NetworkOccupySessionRequest)")
}
