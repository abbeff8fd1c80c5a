package genesis.nebula.data.entity.elithub

import unnamed.bte
import unnamed.csc
import unnamed.lrc
import unnamed.orc
import unnamed.xqc
import unnamed.ybn

class CsPromoUserStatusEntityJsonAdapter(
    moshi: bte
) : xqc<CsPromoUserStatusEntity>() {
    /**
     * The position of a name here is its branch number in fromJson; 0 is enrolled.
     */
    private val options: lrc = lrc.a("enrolled")
    private val booleanAdapter: xqc<Boolean> = moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "enrolled")

    override fun fromJson(reader: orc): CsPromoUserStatusEntity {
        reader.f()
        var enrolled_: Boolean? = null
        while (reader.x()) {
            when (reader.C0(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.O0()
                    reader.Q0()
                }
                0 -> {
                    // If the key repeats, the last value wins.
                    enrolled_ = booleanAdapter.fromJson(reader)
                    // A present but null value fails at once, before the object is finished.
                    if (enrolled_ == null) {
                        throw ybn.j("enrolled", "enrolled", reader)
                    }
                }
            }
        }
        reader.t()
        // Reached only after the whole object is read; a missing enrolled key fails here.
        return if (enrolled_ != null)
            CsPromoUserStatusEntity(enrolled_)
        else throw ybn.e(
                "enrolled",
                "enrolled",
                reader
            )
    }

    override fun toJson(writer: csc, value_: CsPromoUserStatusEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        // Output always holds exactly one key, enrolled.
        writer.C("enrolled")
        booleanAdapter.toJson(writer, value_.enrolled)
        writer.v()
    }

    /**
     * 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name, 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(CsPromoUserStatusEntity)")
    }
}
