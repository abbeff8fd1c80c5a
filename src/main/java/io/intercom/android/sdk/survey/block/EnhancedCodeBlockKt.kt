/*
 * Renders a message's code block as a Compose card with a header bar above a scrollable body
 * holding a line-number gutter and the code. EnhancedCodeBlock parses the block's highlighted
 * HTML, or its plain text when that is blank, into one Spanned value. That value yields both the
 * styled text shown in the body and the plain string used for copying and line counting, which are
 * handed to CodeBlockHeader and CodeBlockBody. The CodeBlockMode decides the height cap, the
 * corner radius and which trailing button the header offers. ExpandedCodeBlockDialog shows the
 * same block in Expanded mode inside a dialog whose close button dismisses it.
 */
package io.intercom.android.sdk.survey.block

import android.content.ClipData
import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.intercom.twig.Twig
import io.intercom.android.sdk.R
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.logger.LumberMill
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.theme.IntercomTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Inline blocks stop growing at this height in dp and scroll beyond it; expanded blocks have no
 * cap.
 */
private const val CODE_BLOCK_MAX_HEIGHT = 416f
/**
 * Corner radii apply only when the caller passes no shape of its own.
 */
private const val CODE_BLOCK_CORNER_RADIUS = 8f
private const val CODE_BLOCK_EXPANDED_CORNER_RADIUS = 12f
/**
 * How long the check icon replaces the copy icon after a successful copy.
 */
private const val COPY_CONFIRMATION_DURATION_MS = 1500L
/**
 * The icon is drawn at this size inside a larger 40 dp touch target.
 */
private const val HEADER_ICON_SIZE = 20f
private const val HEADER_ICON_BUTTON_SIZE = 40f
/**
 * Gap in dp between the widest line number and the first code character.
 */
private const val GUTTER_TO_CODE_SPACING = 20f
/**
 * Margin kept around the expanded block, applied inside the safe-drawing insets.
 */
private const val EXPANDED_DIALOG_MARGIN = 16f

/**
 * Gutter and code sit in one vertically scrolled row, so each number stays level with its line.
 * Only the code text scrolls sideways, so the gutter stays put while long lines are panned.
 */
@Composable
private fun ColumnScope.CodeBlockBody(
    isExpanded: Boolean,
    lineCount: Int,
    blockContent: AnnotatedString,
    textColor: androidx.compose.ui.graphics.Color,
    gutterTextColor: androidx.compose.ui.graphics.Color,
    textStyle: androidx.compose.ui.text.TextStyle
) {
    val scrollState = rememberScrollState()
    // With fill = isExpanded, the expanded body stretches to the space left under the header.
    // Inline, it takes only what it needs, and the column's max height makes it scroll.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f, fill = isExpanded)
            .verticalScroll(scrollState)
    ) {
        // Code is always laid out left to right, also in RTL layouts.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                // Shares the code's monospace textStyle so each number row has the same height as
                // a code row; this holds only while lineCount matches the lines in blockContent.
                LineNumberGutter(
                    lineCount = lineCount,
                    textStyle = textStyle,
                    color = gutterTextColor,
                    modifier = Modifier.padding(start = 12.dp, end = GUTTER_TO_CODE_SPACING.dp)
                )
                // softWrap = false keeps every source line on one row, which the line numbers
                // depend on. Long lines overflow and are reached through the horizontal scroll,
                // and the end padding leaves room after the widest line.
                Text(
                    text = blockContent,
                    color = textColor,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    style = textStyle,
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(end = 16.dp),
                )
            }
        }
    }
}

/**
 * The copy handler runs in a coroutine because setClipEntry suspends. Only when the write succeeds
 * does it trigger a long-press haptic and set copied, which swaps the icon to a check.
 */
@Composable
private fun CodeBlockHeader(
    rawCode: String,
    iconTint: androidx.compose.ui.graphics.Color,
    backgroundColor: androidx.compose.ui.graphics.Color,
    mode: CodeBlockMode,
) {
    val clipboard = LocalClipboard.current
    val hapticFeedback = LocalHapticFeedback.current
    val coroutineScope = rememberCoroutineScope()

    // The copied flag is in-memory UI state, not saved across recreation.
    var copied by remember { mutableStateOf(false) }
    // The effect restarts whenever copied changes. When true, it waits 1500 ms and resets the
    // flag; the relaunch with false does nothing. A second tap during the wait sets copied to true
    // again, which is no change, so the timer is not restarted.
    LaunchedEffect(copied) {
        if (copied) {
            delay(COPY_CONFIRMATION_DURATION_MS)
            copied = false
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is lowercased in code, and the parameter named backgroundColor is used here as
        // its text colour. Weight 1f makes the label take the free width and pushes the buttons to
        // the end, with long labels ellipsized.
        Text(
            text = stringResource(R.string.intercom_code_block_label).lowercase(),
            modifier = Modifier.weight(1f),
            style = IntercomTheme.typography.type05,
            color = backgroundColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        IconButton(
            onClick = {
                coroutineScope.launch {
                    // A SecurityException is logged and swallowed, so copied stays false and the
                    // icon does not change.
                    try {
                        val clipData = ClipData.newPlainText("code", rawCode)
                        clipboard.setClipEntry(ClipEntry(clipData))
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        copied = true
                    } catch (e: SecurityException) {
                        TWIG.e("Clipboard access denied due to user restrictions: ${e.message}")
                    }
                }
            },
            modifier = Modifier
                .size(HEADER_ICON_BUTTON_SIZE.dp)
                .semantics {
                    // The button carries the spoken description, and the icon inside passes null
                    // so the control is not announced twice.
                    contentDescription = "Copy code"
                    role = Role.Button
                }
        ) {
            Icon(
                painter = painterResource(
                    if (copied) io.intercom.android.sdk.ui.R.drawable.intercom_ic_check
                    else io.intercom.android.sdk.ui.R.drawable.intercom_ic_copy
                ),
                contentDescription = null,
                modifier = Modifier.size(HEADER_ICON_SIZE.dp),
                tint = iconTint
            )
        }

        // Expanded always shows a close button wired to onClose. Inline shows an expand button
        // only when onExpand is non-null, so the default Inline(null) shows just the copy button.
        when (mode) {
            is CodeBlockMode.Expanded -> {
                IconButton(
                    onClick = mode.onClose,
                    modifier = Modifier
                        .size(HEADER_ICON_BUTTON_SIZE.dp)
                        .semantics {
                            contentDescription = "Close expanded code"
                            role = Role.Button
                        }
                ) {
                    Icon(
                        painter = painterResource(io.intercom.android.sdk.ui.R.drawable.intercom_ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(HEADER_ICON_SIZE.dp),
                        tint = iconTint
                    )
                }
            }
            is CodeBlockMode.Inline -> {
                if (mode.onExpand != null) {
                    IconButton(
                        onClick = mode.onExpand,
                        modifier = Modifier
                            .size(HEADER_ICON_BUTTON_SIZE.dp)
                            .semantics {
                                contentDescription = "Expand code"
                                role = Role.Button
                            }
                    ) {
                        Icon(
                            painter = painterResource(io.intercom.android.sdk.ui.R.drawable.intercom_ic_expand),
                            contentDescription = null,
                            modifier = Modifier.size(HEADER_ICON_SIZE.dp),
                            tint = iconTint
                        )
                    }
                }
            }
        }
    }
}

/**
 * Code block with a header bar showing the "code" label, a copy button and, depending on [mode],
 * an expand or a close button.
 */
@Composable
fun EnhancedCodeBlock(
    block: Block,
    modifier: Modifier = Modifier,
    mode: CodeBlockMode = CodeBlockMode.Inline(null),
    shape: Shape? = null,
) {
    // Theme colours are read once here and passed down, so header and body stay consistent with
    // each other.
    val codeBlockBackgroundColor = IntercomTheme.colors.container.codeBlock
    val codeBlockBorderColor = IntercomTheme.colors.border.neutral
    val textColor = IntercomTheme.colors.text.primary
    val headerTextColor = IntercomTheme.colors.text.secondary
    val headerIconColor = IntercomTheme.colors.icon.muted
    val syntaxColors = IntercomTheme.colors.syntax
    val textStyle = IntercomTheme.typography.type04.copy(fontFamily = FontFamily.Monospace)

    // Any shape passed in overrides the radius that would be picked from the mode.
    val isExpanded = mode is CodeBlockMode.Expanded
    val effectiveShape = shape ?: RoundedCornerShape(
        if (isExpanded) CODE_BLOCK_EXPANDED_CORNER_RADIUS.dp else CODE_BLOCK_CORNER_RADIUS.dp
    )
    // Highlighted HTML that is empty or only whitespace falls back to the block's plain text.
    val highlightedHtml = block.highlightedHtml.takeIf { it.isNotBlank() }
    // Highlighted markup is recoloured with the theme's syntax palette and primary text colour
    // before parsing; plain text skips this step.
    val htmlToRender = highlightedHtml?.toSyntaxHighlightedHtml(syntaxColors, textColor) ?: block.text
    // Both sources go through the same indentation step before HTML parsing, so plain and
    // highlighted code are treated alike.
    val renderedHtml = htmlToRender.preserveCodeIndentation()
    // The parsed Spanned feeds both the displayed AnnotatedString and the plain copy text, so the
    // two come from one parse.
    val html = Html.fromHtml(renderedHtml, Html.FROM_HTML_MODE_LEGACY)
    val blockContent = html.toAnnotatedString(LocalContext.current)

    // Plain text of the rendered code, used for copying and for counting lines.
    var parsed =  html.toString().replace('\u00A0', ' ')
    // Trailing whitespace and newlines are dropped so a final newline adds no empty numbered line.
    // For example, "a\nb\n" becomes "a\nb", which counts as 2 lines.
    val copyText = parsed.trimEnd()
    // lines() splits on \n, \r\n and \r, and empty text still gives one line, so the gutter always
    // shows at least "1". The count is recomputed only when copyText changes.
    val lineCount = remember(copyText) { copyText.lines().size }

    // The height cap is applied only inline. Clipping before the background keeps the fill inside
    // the rounded shape, and the border is drawn with that same shape.
    Column(
        modifier = modifier
            .then(
                if (isExpanded) Modifier
                else Modifier.heightIn(max = CODE_BLOCK_MAX_HEIGHT.dp)
            )
            .fillMaxWidth()
            .clip(effectiveShape)
            .background(codeBlockBackgroundColor)
            .border(1.dp, codeBlockBorderColor, effectiveShape),
    ) {
        // The header receives the trimmed plain text, so what is copied matches what the gutter
        // counts.
        CodeBlockHeader(
            rawCode = copyText,
            iconTint = headerIconColor,
            backgroundColor = headerTextColor,
            mode = mode
        )
        CodeBlockBody(
            isExpanded = isExpanded,
            lineCount = lineCount,
            blockContent = blockContent,
            textColor = textColor,
            gutterTextColor = headerTextColor,
            textStyle = textStyle
        )
    }
}

/**
 * Pads each number on the left to the width of the largest one. With lineCount 12 the width is 2,
 * giving " 1" through "12", so the digits align in the monospace font. The text is rebuilt only
 * when lineCount changes.
 */
@Composable
private fun LineNumberGutter(
    lineCount: Int,
    textStyle: TextStyle,
    color: androidx.compose.ui.graphics.Color,
    modifier: Modifier = Modifier,
) {
    val minWidthChars = lineCount.toString().length
    val text = remember(lineCount) {
        (1..lineCount).joinToString("\n") { lineNumber ->
            lineNumber.toString().padStart(minWidthChars, ' ')
        }
    }
    // Screen readers hear one summary range instead of every number.
    val contentDescription = "Line numbers 1 to $lineCount"
    Text(
        text = text,
        style = textStyle,
        color = color,
        modifier = modifier.semantics {
            this.contentDescription = contentDescription
        },
    )
}

/**
 * Plain-text path with a short three-line snippet in the default Inline mode, so only the copy
 * button appears.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block.Builder().withText("fun main() {\n    println(\"Hello, World!\")\n}").build(),
        )
    }
}

/**
 * Wide lines exercise the horizontal scroll of the code while the gutter stays fixed.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockWidePreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block.Builder().withText(
                """
                |/**
                | * Tries a list of [DebugLocation] candidates in order and returns the first one
                | * where the property is overridden (meaning it is defined in a debug source set,
                | * either the main debug file or a supplementary google-services file).
                | *
                | * @param getOverride a function that extracts the property from the given location's
                | *   resolved properties, or returns null if not overridden at that location
                | * @param default the value to return when no debug location overrides the property
                | * @return the debug override value if one exists, otherwise [default]
                | */
                |internal inline fun <T : Any> DebGoogleServicesExtension.debugProperty(
                |    vararg sources: DebugLocation,
                |    default: T,
                |    getOverride: (ResolvedGoogleServicesProperties) -> T?,
                |): T {
                |    for (location in sources) {
                |        val override = location.properties?.let(getOverride)
                |        if (override != null) return override
                |    }
                |    return default
                |}
                """.trimMargin()
            ).build(),
            modifier = Modifier
        )
    }
}

/**
 * Sends highlight-style class spans inside a pre element through the highlighted-HTML path,
 * including its recolouring and indentation steps.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockHighlightedPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block.Builder().withHighlightedHtml(
                """<pre class="ql-syntax" spellcheck="false"><span class="hljs-keyword">fun</span> main() <span class="hljs-meta">{
                    <span class="hljs-meta-string">"print</span>() <span class="hljs-string">{"</span>
                |}}print(Io) {    }</span></pre>""".trimMargin()
            ).build(),
            modifier = Modifier
        )
    }
}

/**
 * More than enough lines to reach the inline height cap, checking that gutter numbers keep
 * matching code lines while the body scrolls.
 */
@IntercomPreviews
@Suppress("MaxLineLength")
@Composable
fun EnhancedCodeBlockLongPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block.Builder().withText(
                """
                /**
                 * Line Number Test
                 *
                 * Example 1 should show 5 lines.
                 * Example 2 should show 10 lines.
                 */

                /* EXAMPLE 1: 5 lines exactly (clean newlines) */

                data class User(val id: Int, val name: String)

                fun greetFive(user: User) {
                    println("Hello, ${'$'}{user.name}!")
                    println("Account ID: ${'$'}{user.id}")
                }

                /* EXAMPLE 2: 10 lines exactly with indented inner content */
                fun processDataTen(data: Map<String, List<Int>>) {
                    val result = data
                        .filterKeys { key -> key.startsWith("active") }
                        .mapValues { (_, values) ->
                            values
                                .filter { it > 0 }
                                .map { it * 2 }
                                .sum()
                        }
                        .entries
                        .sortedByDescending { it.value }
                        .take(3)

                    println("Top active accounts:")
                }
                """.trimIndent()
            ).build(),
            modifier = Modifier
        )
    }
}

/**
 * Highlighted HTML whose pre content uses literal newlines and a tab, checking that line breaks
 * and indentation survive parsing.
 */
@IntercomPreviews
@Composable
fun EnhancedCodeBlockNewlineDelimitedPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block.Builder().withHighlightedHtml("<pre class=\"ql-syntax\" spellcheck=\"false\">\nfun main() {\n\tprintln(\"Hello, Examplecorp!\")\n}\n</pre>").build(),
            modifier = Modifier
        )
    }
}

/**
 * In a right-to-left context the header follows RTL, while the body forces LTR so code and gutter
 * keep their left-to-right order.
 */
@IntercomPreviews
@Composable
internal fun EnhancedCodeBlockRtlPreview() {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        IntercomTheme {
            EnhancedCodeBlock(
                block = Block.Builder().withText("fun main() { println(\"שלום Examplecorp\") }").build(),
            )
        }
    }
}

/**
 * Expanded mode with a no-op close shows the close button, the larger radius and no height cap.
 */
@IntercomPreviews
@Composable
fun ExpandedCodeBlockPreview() {
    IntercomTheme {
        EnhancedCodeBlock(
            block = Block.Builder().withText("fun main() {\n    println(\"Hello, World!\")\n}").build(),
            mode = CodeBlockMode.Expanded(onClose = {}),
        )
    }
}

/**
 * usePlatformDefaultWidth = false lets the block span the window width. The safe-drawing insets
 * keep it clear of system bars and cutouts before the margin is added. onDismiss serves both the
 * dialog's own dismissal and the header's close button.
 */
@Composable
fun ExpandedCodeBlockDialog(
    block: Block,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        EnhancedCodeBlock(
            block = block,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(EXPANDED_DIALOG_MARGIN.dp)
                .fillMaxSize(),
            mode = CodeBlockMode.Expanded(onClose = onDismiss)
        )
    }
}

/**
 * Logger used when a clipboard write is refused.
 */
internal val TWIG: Twig = LumberMill.getLogger()
