/*
 * Config listing funnel types, each with an optional goal, a question list and a title.
 */
package genesis.nebula.model.remoteconfig

class PdfFunnelTypesConfig(
    val types: List<Type>,
) {
    class Type(
        val type: String,
        val goal: String?,
        val questions: List<String>,
        val title: String,
    )
}
