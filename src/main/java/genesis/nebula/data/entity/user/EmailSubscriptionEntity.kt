/*
 * Gson model of an email subscription with an optional unsubscribe_reason, mapped to the domain
 * EmailSubscription.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName
import unnamed.EmailSubscription
import unnamed.UnsubscribeReason

class EmailSubscriptionEntity(
	@SerializedName("unsubscribe_reason")
	val unsubscribeReason: UnsubscribeReasonEntity? = null,
	val email: String
)

fun EmailSubscriptionEntity.toDomain(): EmailSubscription = EmailSubscription(
	unsubscribeReason = unsubscribeReason?.toDomain(),
	email = email
)

/**
 * Looks up the domain value by this entity's name, so both sides must use identical names.
 */
fun UnsubscribeReasonEntity.toDomain(): UnsubscribeReason = UnsubscribeReason.valueOf(this.name)
