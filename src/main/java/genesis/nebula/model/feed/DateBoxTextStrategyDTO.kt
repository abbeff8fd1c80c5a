/*
 * Contract shared by DateBoxDTO's titleStrategy and subtitleStrategy, each exposing one optional
 * text.
 */
package genesis.nebula.model.feed

interface DateBoxTextStrategyDTO {
    val text: String?
}
