/*
 * Narrows the theme property inherited from ThemeBase to StringThemes.
 */
package unnamed

interface ThemeHolder : ThemeBase {
    override val theme: StringThemes
}
