package ob.co.data.entity.payment

import unnamed.JsonClass
import unnamed.JsonName

/**
 * payment_page_url is optional. An absent key and a JSON null both give a null paymentPageUrl.
 */
@JsonClass(generateAdapter = true)
data class ResignPaymentEntity(
    @JsonName(name = "payment_page_url")
    val paymentPageUrl: String?
)
