package genesis.nebula.data.entity.payment

import unnamed.bte
import unnamed.csc
import unnamed.lrc
import unnamed.orc
import unnamed.qa8
import unnamed.ttm
import unnamed.xqc
import unnamed.ybn

/**
 * Reads and writes a JSON object whose only known key is "payment_id"; that key is required.
 */
class RecurringPaymentResponseEntityJsonAdapter(moshi: bte) : xqc<RecurringPaymentResponseEntity>() {
    private val options: lrc = lrc.a("payment_id")
    private val stringAdapter: xqc<String> = moshi.b(String::class.java, qa8.a, "paymentId")

    override fun fromJson(reader: orc): RecurringPaymentResponseEntity {
        reader.f()
        var paymentId: String? = null
        while (reader.x()) {
            // Names outside options give -1 and are dropped without failing, so extra server
            // fields are tolerated.
            when (reader.C0(options)) {
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
                // A key that is present but null fails here, before the loop ends.
                0 -> paymentId = stringAdapter.fromJson(reader) ?: throw ybn.j(
                    "paymentId",
                    "payment_id",
                    reader
                )
            }
        }
        reader.t()
        // A missing key fails here instead, so both cases are rejected.
        return RecurringPaymentResponseEntity(
            paymentId = paymentId ?: throw ybn.e("paymentId", "payment_id", reader)
        )
    }

    override fun toJson(writer: csc, value: RecurringPaymentResponseEntity?) {
        if (value != null) {
            writer.f()
            writer.C("payment_id")
            stringAdapter.toJson(writer, value.paymentId)
            writer.v()
            return
        }
        // A null value is never written; the message points callers to wrapping the adapter.
        ttm.q("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecurringPaymentResponseEntity)"
}
