/*
 * Converts email-auth results both ways, copying fields and matching the context enum by constant
 * name; valueOf throws IllegalArgumentException if the other enum lacks that name.
 */
package ob.co.data.entity.user

import unnamed.SuccessAuthContext
import unnamed.SuccessAuthEmail

fun SuccessAuthEmailEntity.toDomain(): SuccessAuthEmail {
    return SuccessAuthEmail(
        isNewUser = isNewUser,
        context = SuccessAuthContext.valueOf(context.name),
        userId = userId,
    )
}

fun SuccessAuthEmail.toEntity(): SuccessAuthEmailEntity {
    return SuccessAuthEmailEntity(
        isNewUser = isNewUser,
        context = SuccessAuthEmailEntity.Context.valueOf(context.name),
        userId = userId,
    )
}
