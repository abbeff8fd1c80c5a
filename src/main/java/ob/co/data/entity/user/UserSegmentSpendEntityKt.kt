/*
 * Copies the spend total into the domain model unchanged, null included.
 */
package ob.co.data.entity.user

import unnamed.UserSegmentSpendModel

fun UserSegmentSpendEntity.toDomain() = UserSegmentSpendModel(this.total)
