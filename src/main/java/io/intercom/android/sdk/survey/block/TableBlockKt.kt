/*
 * Renders a table block either inline, with a height cap, or expanded inside a dialog. It shows a
 * caption header, a scrollable grid, and a shimmering placeholder while a streamed table has no
 * body rows yet. TableBlock turns the block into a model once per block, then picks the header
 * action and the body: GeneratingTablePlaceholder, or TableBody, which nests vertical and
 * horizontal scrolling around TableGrid. TableGrid emits every cell, divider and the header
 * background as flat children of one Layout. TableGridMeasurePolicy reads them back in that exact
 * order and pins the header row to the shared vertical scroll offset.
 */
package io.intercom.android.sdk.survey.block

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.intercom.android.sdk.R
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TableCell
import io.intercom.android.sdk.blocks.lib.models.TableRow
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.theme.IntercomTheme

/**
 * Entry point for both modes; expanded mode comes from ExpandedTableBlockDialog, inline mode is
 * the default and may carry an expand callback.
 */
@Composable
internal fun TableBlock(
    block: Block,
    modifier: Modifier = Modifier,
    mode: TableBlockMode = TableBlockMode.Inline(),
    shape: Shape? = null,
    isStreaming: Boolean = false,
) {
    // Rebuilt only when block changes, so other recompositions reuse the same model instance and
    // the grid's remembered rows and measure policy stay valid.
    val tableModel = remember(block) { block.toTableModel() }
    // A model with no columns draws nothing at all, not even the caption header.
    if (tableModel.columnCount == 0) {
        return
    }

    // Only body rows count here, since TableGrid adds the header separately; a streamed table that
    // so far has just its header therefore shows the shimmer instead of a one-row grid.
    val showPlaceholder = isStreaming && tableModel.rows.isEmpty()
    val isExpanded = mode is TableBlockMode.Expanded

    // Expanded tables use 12dp corners and inline ones 8dp; a caller-supplied shape replaces both
    // for clipping and for the border.
    val cornerRadius = if (isExpanded) TABLE_EXPANDED_CORNER_RADIUS else TABLE_CORNER_RADIUS
    val clipShape = shape ?: RoundedCornerShape(cornerRadius.dp)

    // Only inline tables are capped at TABLE_MAX_HEIGHT; expanded tables take whatever height the
    // caller's modifier gives them.
    val tableModifier = (if (isExpanded) modifier else modifier.heightIn(max = TABLE_MAX_HEIGHT.dp))
        .fillMaxWidth()
        .clip(clipShape)
        .background(IntercomTheme.colors.container.codeBlock)
        .border(1.dp, IntercomTheme.colors.border.neutral, clipShape)

    Column(modifier = tableModifier) {
        // A blank or whitespace-only caption falls back to the localized data-table title; the
        // divider flag also drives whether the expand button is visible.
        TableHeader(
            text = block.caption.takeIf { it.isNotBlank() }
                ?: stringResource(R.string.intercom_data_table),
            mode = mode,
            showDivider = !showPlaceholder,
            isStreaming = isStreaming,
        )

        // Expanded bodies take all space left under the header; inline bodies may grow up to the
        // space left under the height cap but shrink to their content when shorter.
        val bodyModifier = if (isExpanded) Modifier.weight(1f) else Modifier.weight(1f, fill = false)

        if (showPlaceholder) {
            GeneratingTablePlaceholder(modifier = bodyModifier)
        } else {
            // Remembered without a key, so it lives as long as the body is composed: a body that
            // first appears while streaming starts transparent and fades in over 500 ms, one that
            // appears when not streaming is opaque at once, and later changes to isStreaming do
            // not restart it.
            val revealAlpha = remember { Animatable(if (isStreaming) 0f else 1f) }
            // Keyed on Unit so the fade runs once when the body enters composition, not on every
            // recomposition.
            LaunchedEffect(Unit) {
                if (isStreaming) {
                    revealAlpha.animateTo(1f, tween(TABLE_REVEAL_DURATION_MS, easing = LinearEasing))
                }
            }
            TableBody(
                model = tableModel,
                isExpanded = isExpanded,
                modifier = bodyModifier.graphicsLayer { alpha = revealAlpha.value },
            )
        }
    }
}

/**
 * Shows the same block in expanded mode inside a dialog that is not held to the platform's default
 * width; both the close button and any dismiss request call onDismiss.
 */
@Composable
internal fun ExpandedTableBlockDialog(
    block: Block,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Insets padding comes before the margin, so the 16dp margin sits inside the safe-drawing
        // area, and fillMaxSize then stretches the table over what remains.
        TableBlock(
            block = block,
            mode = TableBlockMode.Expanded(onClose = onDismiss),
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .padding(EXPANDED_DIALOG_MARGIN.dp)
                .fillMaxSize(),
        )
    }
}

/**
 * Lays out the caption beside at most one action button: expand in inline mode when an onExpand
 * callback exists, close in expanded mode.
 */
@Composable
private fun TableHeader(
    text: String,
    mode: TableBlockMode,
    showDivider: Boolean,
    isStreaming: Boolean,
) {
    val isExpanded = mode is TableBlockMode.Expanded
    val headerStyle = IntercomTheme.typography.type04Point5.copy(fontWeight = FontWeight.Medium)
    // When expanded the action box is one caption line tall, so the button stays centred on the first line.
    val actionLayoutHeight = if (isExpanded) {
        with(LocalDensity.current) { headerStyle.lineHeight.toDp() }
    } else {
        HEADER_ICON_BUTTON_SIZE.dp
    }
    // Minimum row height reaches the bottom of the 40dp button centred in its action box: half the
    // button below the box centre, plus half the box and the top padding above it. With a 24dp
    // line height that is 20 + 12 + 16 = 48dp. The box is shorter than the button, so the row's
    // own content would not reserve that space.
    val expandedMinHeight = HEADER_ICON_BUTTON_SIZE.dp / 2 + (actionLayoutHeight / 2 + TABLE_HEADER_TOP_PADDING.dp)
    // The minimum height is applied before the padding, so it bounds the row's outer size
    // including the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (isExpanded) Modifier.heightIn(min = expandedMinHeight) else Modifier)
            .padding(
                start = TABLE_HORIZONTAL_PADDING.dp,
                top = TABLE_HEADER_TOP_PADDING.dp,
                end = 12f.dp,
                bottom = TABLE_CELL_VERTICAL_PADDING.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
        verticalAlignment = if (isExpanded) Alignment.Top else Alignment.CenterVertically,
    ) {
        // weight(1f) gives the caption whatever width the button leaves; spacedBy with
        // Alignment.End keeps the button at the far edge.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = IntercomTheme.colors.text.primary,
            overflow = if (isExpanded) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else 1,
            style = headerStyle,
        )
        val iconTint = IntercomTheme.colors.icon.muted
        // An inline mode with a null onExpand shows no button at all.
        when (mode) {
            is TableBlockMode.Inline -> mode.onExpand?.let { onExpand ->
                // Hidden while the placeholder is shown and faded in once rows arrive.
                val expandVisibility = remember { MutableTransitionState(if (isStreaming) false else showDivider) }
                // Starting hidden whenever streaming means the button fades in even if rows were
                // already present at first composition; assigning the target on each recomposition
                // fades it in when rows replace the placeholder and out if the placeholder
                // returns.
                expandVisibility.targetState = showDivider
                AnimatedVisibility(
                    visibleState = expandVisibility,
                    enter = fadeIn(tween(TABLE_REVEAL_DURATION_MS, easing = LinearEasing)),
                    exit = fadeOut(tween(TABLE_REVEAL_DURATION_MS, easing = LinearEasing)),
                ) {
                    TableHeaderAction(
                        iconRes = io.intercom.android.sdk.ui.R.drawable.intercom_ic_expand,
                        contentDescription = "Expand table",
                        tint = iconTint,
                        onClick = onExpand,
                        actionLayoutHeight = actionLayoutHeight,
                    )
                }
            }

            is TableBlockMode.Expanded -> TableHeaderAction(
                iconRes = io.intercom.android.sdk.ui.R.drawable.intercom_ic_close,
                contentDescription = "Close expanded table",
                tint = iconTint,
                onClick = mode.onClose,
                actionLayoutHeight = actionLayoutHeight,
            )
        }
    }
}

/**
 * Gives the button a layout slot only actionLayoutHeight tall, while requiredSize keeps the button
 * at its full 40dp. In expanded mode it is therefore centred on the caption's first line and
 * overhangs the slot.
 */
@Composable
private fun TableHeaderAction(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    tint: Color,
    onClick: () -> Unit,
    actionLayoutHeight: Dp,
) {
    Box(modifier = Modifier.height(actionLayoutHeight)) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .requiredSize(HEADER_ICON_BUTTON_SIZE.dp)
                .semantics {
                    // The description is set on the button's semantics rather than on the icon.
                    this.contentDescription = contentDescription
                    role = Role.Button
                },
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(HEADER_ICON_SIZE.dp),
                tint = tint,
            )
        }
    }
}

/**
 * Wraps the grid in vertical and then horizontal scrolling and passes it the width the body is
 * given.
 */
@Composable
private fun TableBody(
    model: TableModel,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
) {
    // Hoisted so the measure policy can read its value and keep the header row pinned while the
    // body scrolls.
    val verticalScrollState = rememberScrollState()

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(verticalScrollState),
    ) {
        TableGrid(
            model = model,
            availableWidthPx = with(LocalDensity.current) { maxWidth.roundToPx() },
            verticalScrollState = verticalScrollState,
            modifier = Modifier.horizontalScroll(rememberScrollState()),
        )
    }
}

/**
 * Builds the cells, dividers and header background as direct children of one Layout and hands
 * measuring and placing to TableGridMeasurePolicy.
 */
@Composable
private fun TableGrid(
    model: TableModel,
    availableWidthPx: Int,
    verticalScrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    // The header becomes row 0, so every index here and in the measure policy treats row 0 as the
    // header.
    val allRows = remember(model) { listOf(model.header) + model.rows }
    val columnCount = model.columnCount
    // One divider under each row except the last; a header-only table has none.
    val dividerCount = (allRows.size - 1).coerceAtLeast(0)

    val textStyle = IntercomTheme.typography.type04Point5
    val headerTextColor = IntercomTheme.colors.text.muted
    val bodyTextColor = IntercomTheme.colors.text.primary
    val dividerColor = IntercomTheme.colors.border.neutral
    val headerBackgroundColor = IntercomTheme.colors.container.codeBlock

    val density = LocalDensity.current
    // Dimensions are converted to whole pixels once here, because the measure policy works only in
    // pixels.
    val maxColumnWidthPx = with(density) { TABLE_MAX_COLUMN_WIDTH.dp.roundToPx() }
    val columnSpacingPx = with(density) { TABLE_COLUMN_SPACING.dp.roundToPx() }
    val horizontalPaddingPx = with(density) { TABLE_HORIZONTAL_PADDING.dp.roundToPx() }
    val verticalPaddingPx = with(density) { TABLE_CELL_VERTICAL_PADDING.dp.roundToPx() }
    val bottomPaddingPx = with(density) { TABLE_BOTTOM_PADDING.dp.roundToPx() }
    val dividerHeightPx = with(density) { TABLE_DIVIDER_HEIGHT.dp.roundToPx() }

    // Keyed on every input, so a new policy, and with it a fresh measure, is created only when one
    // of them changes, such as the available width after a resize.
    val measurePolicy = remember(
        allRows,
        columnCount,
        dividerCount,
        maxColumnWidthPx,
        verticalPaddingPx,
        columnSpacingPx,
        horizontalPaddingPx,
        availableWidthPx,
        verticalScrollState,
        bottomPaddingPx,
        dividerHeightPx,
    ) {
        TableGridMeasurePolicy(
            allRows = allRows,
            columnCount = columnCount,
            dividerCount = dividerCount,
            maxColumnWidthPx = maxColumnWidthPx,
            columnSpacingPx = columnSpacingPx,
            horizontalPaddingPx = horizontalPaddingPx,
            availableWidthPx = availableWidthPx,
            bottomPaddingPx = bottomPaddingPx,
            verticalPaddingPx = verticalPaddingPx,
            dividerHeightPx = dividerHeightPx,
            verticalScrollState = verticalScrollState,
        )
    }

    // Child order must match the slicing in the measure policy: cells row by row, then dividers,
    // then the header background last. Each row must supply exactly columnCount cells, or later
    // cells land in the wrong column and the divider and background indices shift.
    Layout(
        content = {
            allRows.forEachIndexed { rowIndex, row ->
                val isHeaderRow = rowIndex == 0
                // Header cells use the muted text colour and body cells the primary one; the
                // typography is shared.
                row.forEach { cell ->
                    TableCellContent(cell, textStyle, if (isHeaderRow) headerTextColor else bodyTextColor)
                }
            }
            repeat(dividerCount) {
                // Divider boxes have no size of their own; the measure policy forces each one to
                // the divider width and height.
                Box(Modifier.background(dividerColor))
            }
            // Background of the pinned header row.
            Box(Modifier.background(headerBackgroundColor))
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * Plain text with no width limit of its own; the measure policy bounds its width to the maximum
 * column width.
 */
@Composable
private fun TableCellContent(
    cell: Cell,
    style: TextStyle,
    color: Color,
) {
    Text(
        text = cell.text,
        color = color,
        style = style,
    )
}

/**
 * Shows the localized "generating" text with a light band sweeping across it while the table has
 * no body rows.
 */
@Composable
private fun GeneratingTablePlaceholder(modifier: Modifier = Modifier) {
    // Runs from 0 to 1 every 1200 ms and then restarts at 0 rather than reversing, so the band
    // always moves in one direction.
    val shimmerProgress by rememberInfiniteTransition(label = "TableGeneratingShimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(TABLE_SHIMMER_DURATION_MS, easing = LinearEasing)),
        label = "TableGeneratingShimmerProgress",
    )

    val color1 = IntercomTheme.colors.text.muted
    val color2 = IntercomTheme.colors.text.primary

    // The same string is drawn as the Text's content, so it is also what accessibility services
    // read.
    val contentDesc = stringResource(R.string.intercom_generating_table)

    Text(
        text = contentDesc,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = TABLE_HORIZONTAL_PADDING.dp,
                top = TABLE_CELL_VERTICAL_PADDING.dp,
                end = TABLE_HORIZONTAL_PADDING.dp,
                bottom = TABLE_GENERATING_PLACEHOLDER_BOTTOM_PADDING.dp,
            )
            // Offscreen layer so the SrcAtop gradient only tints the text pixels.
            .graphicsLayer(alpha = 0.99f)
            .drawWithContent {
                drawContent()
                val gradientWidth = size.width
                // The gradient is as wide as the text and slides from fully left of it to fully
                // right of it. Progress 0 gives offset -width, 0.5 gives 0 with the bright middle
                // at the centre, and 1 gives +width. Beyond its ends the gradient keeps its edge
                // colour, color1, so the text stays muted outside the band.
                val offset = (shimmerProgress * 2f - 1f) * gradientWidth
                val brush = androidx.compose.ui.graphics.Brush.linearGradient(
                    colors = listOf(color1, color2, color1),
                    start = androidx.compose.ui.geometry.Offset(offset, 0f),
                    end = androidx.compose.ui.geometry.Offset(offset + gradientWidth, 0f),
                )
                // SrcAtop paints the gradient only where text pixels already exist and keeps their
                // alpha, so the background is untouched.
                drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
            },
        color = color1,
        style = IntercomTheme.typography.type04Point5,
    )
}

/**
 * Previews cover the inline, tall, expanded, streaming-placeholder and captionless cases, each
 * inside IntercomTheme so theme colours and typography resolve.
 */
@IntercomPreviews
@Composable
internal fun TableBlockPreview() {
    IntercomTheme {
        TableBlock(block = sampleTableBlock())
    }
}

@IntercomPreviews
@Composable
internal fun TallTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = tallSampleTableBlock())
    }
}

@IntercomPreviews
@Composable
internal fun ExpandedTableBlockPreview() {
    IntercomTheme {
        // onClose is a no-op because the preview has no dialog to dismiss.
        TableBlock(block = sampleTableBlock(), mode = TableBlockMode.Expanded(onClose = {}))
    }
}

@IntercomPreviews
@Composable
internal fun GeneratingTableBlockPreview() {
    IntercomTheme {
        // A header-only block with isStreaming set meets the placeholder condition, so this
        // preview shows the shimmer.
        TableBlock(block = headerOnlyTableBlock(), isStreaming = true)
    }
}

@IntercomPreviews
@Composable
internal fun CaptionlessTableBlockPreview() {
    IntercomTheme {
        TableBlock(block = captionlessSampleTableBlock())
    }
}

/**
 * Builds a four-column table block whose first row is the header, followed by three body rows;
 * each cell holds one paragraph block with its text.
 */
internal fun sampleTableBlock(): Block {
    fun cell(text: String): TableCell.Builder =
        TableCell.Builder().withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

    fun row(vararg cells: TableCell.Builder): TableRow.Builder =
        TableRow.Builder().withCells(cells.toList())

    return Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
        .withRows(
            listOf(
                row(cell("Title"), cell("Year"), cell("IMDb rating"), cell("Notes")),
                row(
                    cell("Spirited Away"),
                    cell("2001"),
                    cell("8.6"),
                    cell("Often his most acclaimed film worldwide; Oscar winner."),
                ),
                row(
                    cell("Princess Mononoke"),
                    cell("1997"),
                    cell("8.3"),
                    cell("Darker, more violent fantasy epic; consistently near the top."),
                ),
                row(
                    cell("My Neighbor Totoro"),
                    cell("1988"),
                    cell("8.1"),
                    cell("Gentle childhood fantasy that became Ghibli's mascot."),
                ),
            ),
        )
        .build()
}

/**
 * Same header, followed by ten body rows built from the films list; each entry is destructured
 * into four strings, so every entry must hold at least four.
 */
internal fun tallSampleTableBlock(): Block {
    fun cell(text: String): TableCell.Builder =
        TableCell.Builder().withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

    fun row(vararg cells: TableCell.Builder): TableRow.Builder =
        TableRow.Builder().withCells(cells.toList())

    val films = listOf(
        listOf("Spirited Away", "2001", "8.6", "Often his most acclaimed film worldwide; Oscar winner."),
        listOf("Princess Mononoke", "1997", "8.3", "Darker, more violent fantasy epic."),
        listOf("My Neighbor Totoro", "1988", "8.1", "Gentle childhood fantasy; Ghibli's mascot."),
        listOf("Howl's Moving Castle", "2004", "8.2", "Wartime fantasy adapted from Diana Wynne Jones."),
        listOf("Castle in the Sky", "1986", "8.0", "The first official Studio Ghibli feature."),
        listOf("Kiki's Delivery Service", "1989", "7.8", "Coming-of-age tale of a young witch."),
        listOf("Porco Rosso", "1992", "7.7", "A seaplane-flying pilot cursed with a pig's face."),
        listOf("The Wind Rises", "2013", "7.7", "Biographical drama about an aircraft designer."),
        listOf("Ponyo", "2008", "7.6", "A goldfish princess who longs to become human."),
        listOf("The Boy and the Heron", "2023", "7.5", "Late-career fantasy; won the Oscar for Best Animated Feature."),
    )
    return Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
        .withRows(
            listOf(row(cell("Title"), cell("Year"), cell("IMDb rating"), cell("Notes"))) +
                films.map { (title, year, rating, notes) ->
                    row(cell(title), cell(year), cell(rating), cell(notes))
                },
        )
        .build()
}

/**
 * Only the header row, with no body rows, for the streaming-placeholder preview.
 */
internal fun headerOnlyTableBlock(): Block {
    fun cell(text: String): TableCell.Builder =
        TableCell.Builder().withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

    fun row(vararg cells: TableCell.Builder): TableRow.Builder =
        TableRow.Builder().withCells(cells.toList())

    return Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withCaption("Miyazaki feature films ranked by worldwide IMDb rating and critical acclaim")
        .withRows(listOf(row(cell("Title"), cell("Year"), cell("IMDb rating"), cell("Notes"))))
        .build()
}

/**
 * Three columns and no caption set, for previewing the header without a caption.
 */
internal fun captionlessSampleTableBlock(): Block {
    fun cell(text: String): TableCell.Builder =
        TableCell.Builder().withContent(listOf(Block.Builder().withText(text).withType(BlockType.PARAGRAPH.serializedName)))

    fun row(vararg cells: TableCell.Builder): TableRow.Builder =
        TableRow.Builder().withCells(cells.toList())

    return Block.Builder()
        .withType(BlockType.TABLE.serializedName)
        .withRows(
            listOf(
                row(cell("Title"), cell("Year"), cell("IMDb rating")),
                row(cell("Spirited Away"), cell("2001"), cell("8.6")),
            ),
        )
        .build()
}

/**
 * Sizes below are in dp and are turned into Dp or pixels where used; the two *_MS values are
 * animation durations in milliseconds.
 */
private const val EXPANDED_DIALOG_MARGIN = 16f
private const val HEADER_ICON_SIZE = 20f
private const val HEADER_ICON_BUTTON_SIZE = 40f
private const val TABLE_HEADER_TOP_PADDING = 16f
/**
 * Height cap for inline tables only; expanded tables ignore it.
 */
private const val TABLE_MAX_HEIGHT = 370f
private const val TABLE_CORNER_RADIUS = 8f
private const val TABLE_CELL_VERTICAL_PADDING = 8f
private const val TABLE_GENERATING_PLACEHOLDER_BOTTOM_PADDING = 16f
private const val TABLE_REVEAL_DURATION_MS = 500
private const val TABLE_EXPANDED_CORNER_RADIUS = 12f
private const val TABLE_HORIZONTAL_PADDING = 16f
private const val TABLE_BOTTOM_PADDING = 8f
private const val TABLE_COLUMN_SPACING = 16f
private const val TABLE_DIVIDER_HEIGHT = 1f
/**
 * Width limit for each measured cell, and therefore for each column.
 */
private const val TABLE_MAX_COLUMN_WIDTH = 220f
private const val TABLE_SHIMMER_DURATION_MS = 1200
