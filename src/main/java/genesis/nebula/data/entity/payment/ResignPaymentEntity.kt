package genesis.nebula.data.entity.payment

import unnamed.vqc
import unnamed.zqc

/**
 * The URL may be absent or null; neither is an error.
 */
@zqc(generateAdapter = true)
data class ResignPaymentEntity(
    @vqc(name = "payment_page_url")
    val paymentPageUrl: String?
)
