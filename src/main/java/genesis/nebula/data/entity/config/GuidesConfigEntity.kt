package genesis.nebula.data.entity.config

import unnamed.SerializedValue

class GuidesConfigEntity(
    val types: List<Type?>,
) {
    /**
     * Constant names must match GuideType names, since map() converts by name.
     */
    enum class Type {
        @SerializedValue("article")
        Article
    }
}
