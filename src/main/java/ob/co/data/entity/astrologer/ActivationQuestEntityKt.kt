/*
 * Converts quest entities to domain objects, and a null status stays null.
 */
@file:JvmName("ActivationQuestEntityKt")

package ob.co.data.entity.astrologer

import unnamed.ActivationQuestDomain
import unnamed.ActivationQuestStatusDomain

fun ActivationQuestEntity.toDomain(): ActivationQuestDomain =
		ActivationQuestDomain(this.name, this.status?.toDomain())

/**
 * The lookup is by constant name, for example Completed, so the domain type needs a constant with
 * each matching name.
 */
fun ActivationQuestEntity.Status.toDomain(): ActivationQuestStatusDomain =
		ActivationQuestStatusDomain.valueOf(this.name)
