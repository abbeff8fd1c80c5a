/*
 * Converts raw log records into LogDataEntity by copying fields and by matching level and category
 * to constants of the same name. Service info always gets its default model.
 */
@file:JvmName("LogDataEntityKt")

package genesis.nebula.data.entity.analytic.log

import unnamed.RawCategory
import unnamed.RawLogData
import unnamed.RawLogLevel
import unnamed.RawUserInfo

fun RawLogData.map(): LogDataEntity {
    return LogDataEntity(
        id = id,
        level = level.map(),
        category = category.map(),
        user = user.map(),
        serviceInfo = LogDataEntity.ServiceInfo(),
        log = log,
        timestamp = timestamp
    )
}

/**
 * valueOf throws IllegalArgumentException when no LogLevel constant has the same name.
 */
fun RawLogLevel.map(): String {
    return LogDataEntity.LogLevel.valueOf(name).value
}

fun RawCategory.map(): String {
    return LogDataEntity.Category.valueOf(name).value
}

fun RawUserInfo.map(): LogDataEntity.UserInfo {
    return LogDataEntity.UserInfo(
        userId = userId,
        deviceId = deviceId,
    )
}
