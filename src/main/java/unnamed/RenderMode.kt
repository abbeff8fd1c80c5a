/*
 * Enumerates three render modes; the third names the other two combined.
 */
package unnamed

enum class RenderMode {
    RENDER_OVERRIDE,

    RENDER_OPEN,

    RENDER_OPEN_OVERRIDE
}
