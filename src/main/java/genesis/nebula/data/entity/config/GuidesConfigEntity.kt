/*
 * Gson-mapped config listing guide types; entries are nullable, since Gson yields null for
 * unmatched strings.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class GuidesConfigEntity(
    val types: List<Type?>,
) {
    enum class Type {
        @SerializedName("article")
        Article
    }
}
