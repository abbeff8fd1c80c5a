package ob.co.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PaymentError

/**
 * Error data of the payment process.
 *
 * ---
 *
 * @property code error code
 * @property userMessage message recommended for showing to the user
 * @property messages error messages
 */
@JsonClass(generateAdapter = true)
class PaymentErrorEntity(
    @field:Json(name = "code")
    val code: String?,
    @field:Json(name = "recommended_message_for_user")
    val userMessage: String?,
    @field:Json(name = "messages")
    val messages: List<String> = emptyList()
)

/**
 * Maps field for field. An entity parsed without messages passes its default empty list.
 */
fun PaymentErrorEntity.toDomain() = PaymentError(
    code = code,
    userMessage = userMessage,
    messages = messages,
)
