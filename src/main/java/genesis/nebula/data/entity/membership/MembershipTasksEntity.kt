/*
 * Wraps the task list, read from the "tasks" key of a JSON object.
 */
package genesis.nebula.data.entity.membership

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipTasksEntity(
    @field:Json(name = "tasks") val tasks: List<MembershipTaskEntity>,
)
