/*
 * Lists reading funnel types, each with a key, optional goal, questions and title.
 */
package genesis.nebula.model.remoteconfig

class ReadingFunnelTypesConfig(
    val types: List<Type>
) {
    class Type(
        val type: String,
        val goal: String?,
        val questions: List<String>,
        val title: String,
    )
}
