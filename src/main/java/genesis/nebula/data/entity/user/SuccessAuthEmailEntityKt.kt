/*
 * Converts email auth results between entity and domain forms in both directions. The context enum
 * is matched by constant name, so valueOf throws IllegalArgumentException for any name without a
 * counterpart.
 */
package genesis.nebula.data.entity.user

import unnamed.SuccessAuthEmail
import unnamed.SuccessAuthEmailContext

internal fun SuccessAuthEmailEntity.toDomain(): SuccessAuthEmail {
    return SuccessAuthEmail(
        isNewUser = isNewUser,
        context = SuccessAuthEmailContext.valueOf(context.name)
    )
}

/**
 * The reverse mapping keeps the same name rule, so both enums must list identical constant names.
 */
fun SuccessAuthEmail.toEntity(): SuccessAuthEmailEntity {
    return SuccessAuthEmailEntity(
        isNewUser = isNewUser,
        context = SuccessAuthEmailEntity.Context.valueOf(context.name)
    )
}
