package genesis.nebula.data.entity.payment

import unnamed.bte
import unnamed.csc
import unnamed.lrc
import unnamed.orc
import unnamed.qa8
import unnamed.ttm
import unnamed.xqc

class ResignPaymentEntityJsonAdapter(moshi: bte) : xqc<ResignPaymentEntity>() {
    private val options: lrc = lrc.a("payment_page_url")
    /**
     * The adapter is nullable, unlike the one in the recurring-payment adapter.
     */
    private val nullableStringAdapter: xqc<String?> = moshi.b(String::class.java, qa8.a, "paymentPageUrl")

    override fun fromJson(reader: orc): ResignPaymentEntity {
        reader.f()
        var paymentPageUrl: String? = null
        while (reader.x()) {
            when (reader.C0(options)) {
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
                // A null value is kept as null rather than rejected.
                0 -> paymentPageUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.t()
        // A missing key also yields null, so callers must handle a null URL.
        return ResignPaymentEntity(
            paymentPageUrl = paymentPageUrl
        )
    }

    override fun toJson(writer: csc, value: ResignPaymentEntity?) {
        if (value != null) {
            writer.f()
            // The key is written even when the URL is null.
            writer.C("payment_page_url")
            nullableStringAdapter.toJson(writer, value.paymentPageUrl)
            writer.v()
            return
        }
        ttm.q("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResignPaymentEntity)"
}
