/*
 * Quest with a name and an optional status; Gson maps the JSON strings active, completed and
 * claimed onto the enum constants.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName

class ActivationQuestEntity(val name: String, val status: Status?) {
	enum class Status {
		@SerializedName("active")
		Active,
		@SerializedName("completed")
		Completed,
		@SerializedName("claimed")
		Claimed
	}
}
