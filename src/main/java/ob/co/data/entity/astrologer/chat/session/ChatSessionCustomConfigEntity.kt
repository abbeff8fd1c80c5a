package ob.co.data.entity.astrologer.chat.session

import unnamed.rvd
import unnamed.wvd

/**
 * isTrial defaults to null, so is_trial may be absent from the JSON.
 */
@wvd(generateAdapter = true)
data class ChatSessionCustomConfigEntity(
    @rvd(name = "is_trial")
    val isTrial: Boolean? = null,
)
