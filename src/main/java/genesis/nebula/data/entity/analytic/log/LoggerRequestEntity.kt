/*
 * Converts a domain log request into a LoggerRequestEntity, translating category and priority into
 * the entity's string values by constant name and attaching the caller's user id and name.
 */
package genesis.nebula.data.entity.analytic.log

import unnamed.LogCategory
import unnamed.LogPriority
import unnamed.LogRequest

fun LogRequest.map(userId: String?, userName: String?): LoggerRequestEntity {
    return LoggerRequestEntity(
        category = category.map(),
        message = message,
        level = level.map(),
        userInfo = LoggerRequestEntity.UserInfo(userId = userId, userName = userName),
    )
}

/**
 * Looks up the entity category with this constant's name and returns its string value.
 */
fun LogCategory.map(): String = genesis.nebula.data.entity.analytic.log.LoggerRequestEntity.Category.valueOf(name).value

fun LogPriority.map(): String = LoggerRequestEntity.LogLevel.valueOf(name).value
