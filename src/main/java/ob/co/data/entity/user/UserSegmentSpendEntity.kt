/*
 * Holds a user segment's spend total, which may be null.
 */
package ob.co.data.entity.user

data class UserSegmentSpendEntity(val total: Float?)
