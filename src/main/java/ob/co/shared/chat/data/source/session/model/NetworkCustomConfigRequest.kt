package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkCustomConfigRequest(
    val isEnabled: Boolean,
    val items: List<*>
)
