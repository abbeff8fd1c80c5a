package ob.co.data.entity.astrologer.chat.session

import unnamed.rvd
import unnamed.wvd

/**
 * customConfig defaults to null, so custom_config may be absent from the JSON.
 */
@wvd(generateAdapter = true)
data class ChatSessionConfigEntity(
    @rvd(name = "custom_config")
    val customConfig: ChatSessionCustomConfigEntity? = null,
)
