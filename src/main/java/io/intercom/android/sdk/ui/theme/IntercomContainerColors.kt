/*
 * Groups the theme's container colors, from neutral and emphasis shades to accent colors and code
 * block backgrounds.
 */
package io.intercom.android.sdk.ui.theme

import androidx.compose.ui.graphics.Color

internal data class IntercomContainerColors(
    val neutral: Color,
    val emphasis: Color,
    val alt: Color,
    val red: Color,
    val blue: Color,
    val green: Color,
    val black: Color,
    val codeBlock: Color,
)
