package genesis.nebula.data.entity.payment

import unnamed.bte
import unnamed.csc
import unnamed.lrc
import unnamed.orc
import unnamed.ttm
import unnamed.xqc

class RoutingParamsEntityJsonAdapter(moshi: bte) : xqc<RoutingParamsEntity>() {
    /**
     * With no option names, every key takes the -1 branch and is skipped.
     */
    private val options: lrc = lrc.a()

    override fun fromJson(reader: orc): RoutingParamsEntity {
        reader.f()
        while (reader.x()) {
            when (reader.C0(options)) {
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
            }
        }
        reader.t()
        return RoutingParamsEntity()
    }

    override fun toJson(writer: csc, value: RoutingParamsEntity?) {
        if (value != null) {
            writer.f()
            // Always writes an empty object.
            writer.v()
            return
        }
        ttm.q("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(RoutingParamsEntity)"
}
