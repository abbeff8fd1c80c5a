/*
 * Lists three content block types, each keyed by its own string.
 */
package genesis.nebula.model.contentblock

enum class ReadingsFakeTimerScreenBlockType(override val key: String) : ContentBlockType {
    Main("readings_fake_timer_screen"),
    New("readings_fake_timer_chat_relink"),
    W2A("readings_fake_timer_tab")
}
