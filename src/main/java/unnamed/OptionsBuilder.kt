/*
 * Declares a lifecycle of start, stop, pause, resume and release, along with setters for filters,
 * items, a listener and callbacks, and queries for tags and debug mode.
 */
package unnamed

import java.util.LinkedHashSet

interface OptionsBuilder {
    fun start()
    fun stop()
    fun isEnabled(): Boolean

    fun reset()

    fun register(callback: OptionsCallback)

    fun flush()

    fun getTags(): Set<AnnotationFqName>

    fun getDebugMode(): Boolean

    fun release()
    fun setFilters(newValue: Set<OptionFilter>)

    fun bind(motherboard: SynthesizedFilter)

    fun pause()
    fun resume()
    fun setListener(listener: EscapeMode)

    fun setItems(convertList: LinkedHashSet<InlineList2>)
}
