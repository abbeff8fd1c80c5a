/*
 * Renders a streaming agent message in Compose: one composable collects a live state flow and,
 * only while it is streaming, passes the revealed blocks on to a row. Another wraps each block so
 * it fades in when it first enters composition and can fade out its end edge. A private preview
 * feeds a store parsed from parts JSON into the top-level composable.
 */
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.m5.conversation.streaming.StreamingMessageState
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.Metadata
import io.intercom.android.sdk.survey.block.BlockRenderData
import io.intercom.android.sdk.survey.block.BlockView
import io.intercom.android.sdk.ui.IntercomPreviews
import io.intercom.android.sdk.ui.theme.IntercomTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

private val TrailingFadeWidth = 64.dp

private val previewMetadata = Metadata(
    "Fin",
    "AI Agent",
    1726738186,
    listOf(Avatar.Builder().withInitials("F")),
)

/**
 * Renders a streaming AI agent message from [streamingState].
 *
 * @param streamingState Live state — when it isn't [StreamingMessageState.Streaming]
 *   this renders nothing.
 * @param trailingEdge Passed on to [FinStreamingRow].
 */
@Composable
fun StreamingMessageContent(
    streamingState: StateFlow<StreamingMessageState>,
    modifier: Modifier = Modifier,
    trailingEdge: Boolean = false,
) {
    // collectAsState recomposes this function each time the flow emits a new state.
    val state = streamingState.collectAsState().value
    // The safe cast doubles as the smart cast that gives access to uuid, blocks and streamingPart
    // below.
    val streaming = state as? StreamingMessageState.Streaming ?: return
    val revealed = rememberRevealedBlocks(streaming.uuid, streaming.blocks)
    // Arguments are passed by position, so their order must match the receiving function's
    // parameter list exactly.
    FinStreamingRow(
        revealed.blocks,
        streaming.streamingPart,
        modifier,
        true,
        revealed.isCaughtUp,
        trailingEdge,
    )
}

/**
 * A content block that fades in when it is first shown. With [trailingEdge],
 * its end edge fades out over [TrailingFadeWidth].
 */
@Composable
fun StreamingRevealBlock(
    data: BlockRenderData,
    trailingEdge: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Holds the last measured size for the draw phase; it stays IntSize.Zero until the first
    // layout, so the check further down skips the fade on that frame.
    var revealedSize by remember { mutableStateOf(IntSize.Zero) }

    // Flips to true once the block has entered composition, starting its fade in.
    var appeared by remember { mutableStateOf(false) }
    // The Unit key runs this once per entry into composition, so recompositions do not restart the
    // fade in, and the block's first frame is drawn at alpha 0.
    LaunchedEffect(Unit) { appeared = true }

    val blockAppearAlpha by animateFloatAsState(
        targetValue = if (appeared) 1f else 0f,
        label = "blockAppearAlpha",
    )

    // Animating this value makes the edge fade in and out smoothly when trailingEdge toggles; once
    // it settles at 0 no mask is drawn.
    val trailingEdgeAlpha by animateFloatAsState(
        targetValue = if (trailingEdge) 1f else 0f,
        label = "trailingEdgeAlpha",
    )

    // Converted with the current density so the fade keeps a fixed dp width on every screen.
    val trailingFadeWidthPx = with(LocalDensity.current) { TrailingFadeWidth.toPx() }

    val grow = modifier
        .onSizeChanged { revealedSize = it }
        .graphicsLayer {
            // Offscreen so the DstIn fade below only masks this block's own content.
            compositingStrategy = CompositingStrategy.Offscreen
            // Applying alpha on the layer fades the whole block, masked edge included, as one
            // unit.
            alpha = blockAppearAlpha
        }
        .drawWithContent {
            // Content must be drawn first so the DstIn pass has destination pixels to mask.
            drawContent()
            if (trailingEdgeAlpha > 0f && revealedSize.height > 0) {
                val w = revealedSize.width.toFloat()
                // For example, a 200px wide block with 64dp equal to 128px gives gradStart 72, so
                // only the last 128px are masked; at trailingEdgeAlpha 0.5 the right edge keeps
                // half its opacity.
                val gradStart = w - trailingFadeWidthPx
                val gradEnd = w
                drawRect(
                    brush = Brush.horizontalGradient(
                        colorStops = *arrayOf(
                            // Opaque where the fade starts...
                            0f to Color.Black,
                            1f to Color.Black.copy(alpha = 1f - trailingEdgeAlpha),
                        ),
                        startX = gradStart,
                        endX = gradEnd,
                    ),
                    topLeft = Offset(gradStart, 0f),
                    size = Size(trailingFadeWidthPx, revealedSize.height.toFloat()),
                    // DstIn scales the already drawn content by the gradient's alpha.
                    blendMode = BlendMode.DstIn,
                )
            }
        }

    // BlockView receives the combined modifier, so the size tracking, layer and mask all wrap its
    // drawing.
    BlockView(grow, data)
}

@IntercomPreviews
@Composable
private fun StreamingMessageContentPreview() {
    IntercomTheme {
        // remember keeps a single store across preview recompositions instead of parsing the JSON
        // again.
        val store = remember {
            StreamingMessageStore(
                previewScope = true,
                coordinator = StreamingMessageCoordinator(
                    dispatcher = Dispatchers.Unconfined,
                    perParagraphMode = false,
                ),
            ).also { s ->
                s.applyPartsJson(
                    """{"type":"cards","parts":[{"cards":[{"name":"paragraph","data":{"content":"Hi! I\u0027m **Fin**."}}]},{"cards":[{"name":"paragraph","data":{"content":"I can help with your account setup."}}]},{"cards":[{"name":"text","text":"## Getting created"},{"name":"text","text":""}]},{"cards":[{"name":"paragraph","data":{"content":"Select **Workspaces** in the sidebar."}}]}]}"""
                )
            }
        }
        // Uses the default modifier with trailingEdge false, so the preview shows no edge fade.
        StreamingMessageContent(streamingState = store.states)
    }
}
