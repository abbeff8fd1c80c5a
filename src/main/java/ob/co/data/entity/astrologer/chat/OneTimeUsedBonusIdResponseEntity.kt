package ob.co.data.entity.astrologer.chat

import unnamed.OneTimeUsedBonusId

fun OneTimeUsedBonusIdResponseEntity.toDomain(): OneTimeUsedBonusId {
    return OneTimeUsedBonusId()
}
