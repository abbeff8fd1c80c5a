package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import io.intercom.android.sdk.blocks.lib.models.Block
import kotlin.math.max

/** Lower bound on the reveal speed, and the speed a reveal starts at, in units per second. */
private const val MinUnitsPerSecond = 15f

/** Hard cap on reveal speed, so a giant backlog drains in a bounded time rather than instantly. */
private const val MaxUnitsPerSecond = 2000f

/**
 * Target "catch-up time" in seconds: the backlog is drained over roughly this window, so the reveal
 * paces smoothly across deltas instead of jumping whenever a network frame lands.
 */
private const val CatchUpSeconds = 0.4f

/**
 * Time constant (in seconds) for smoothing the reveal speed toward its target. The target is
 * re-derived from the current backlog each frame; without smoothing it would jump discontinuously
 * every time a delta adds to the backlog. Easing the speed over this window turns those jumps into
 * smooth acceleration and deceleration.
 */
private const val RateSmoothingSeconds = 0.3f

/**
 * A block's share of the reveal "count": characters for text, one unit for a non-text standalone
 * block, and the summed item lengths for a list (each item weighted `max(1, …)`). Used to decide
 * whether the count has reached the end so the caller can skip per-frame truncation once fully
 * revealed.
 */
private fun revealUnits(block: Block): Int {
    val text = block.text
    // Text takes precedence, so a block with both text and items counts only its text; empty text
    // falls through to the item check.
    if (!text.isNullOrEmpty()) return text.length
    val items = block.items
    // Each item counts at least one unit, so an empty item still takes a step of the reveal; items
    // ["ab", ""] give 3.
    if (!items.isNullOrEmpty()) return items.sumOf { max(1, it.length) }
    // A block with neither text nor items counts as one unit, so it appears whole once the count
    // passes it and is never sliced.
    return 1
}

/**
 * A cut index into [text] at or before [index], nudged back to the last safe boundary so it never
 * cuts the reveal mid-token.
 *
 * Two independent hazards each push the boundary back to the start of the offending token:
 * - a `<` with no closing `>` before the cut (an unclosed HTML tag, e.g. a trailing `look <b`)
 *   -> cut before the `<`;
 * - a `&` at most 10 characters before the cut with no closing `;` before the cut (an unterminated
 *   entity, e.g. `&amp`) -> cut before the `&`.
 *
 * The `&` check is bounded to that small window so a stray `&` much earlier in a long text does
 * not rewind the cut to it.
 */
private fun safeHtmlCutIndex(text: String, index: Int): Int {
    // Clamping lets callers pass a count beyond the text. At 0, the searches below start at -1 and
    // find nothing.
    var cut = index.coerceIn(0, text.length)
    // The search starts at cut - 1, so only a `<` inside the kept prefix counts. For "look <b>"
    // with cut 7, `<` is at 5 and `>` at 7, which is not before the cut, so the cut becomes 5.
    val tagOpen = text.lastIndexOf('<', cut - 1)
    if (tagOpen >= 0) {
        val tagClose = text.indexOf('>', tagOpen)
        if (tagClose == -1 || tagClose >= cut) cut = tagOpen
    }
    // This runs on the cut the tag check may already have moved back. For "a &amp; b" with cut 5,
    // `&` is at 2 and `;` at 6, so the cut becomes 2.
    val entityOpen = text.lastIndexOf('&', cut - 1)
    if (entityOpen >= 0 && cut - entityOpen <= 10) {
        val entityClose = text.indexOf(';', entityOpen)
        if (entityClose == -1 || entityClose >= cut) cut = entityOpen
    }
    // Keeping [0, cut) must not end on a lone high surrogate. A cut that lands between an emoji's
    // high/low halves would keep the stray high half, so step back a single UTF-16 unit to drop the
    // pair entirely.
    if (cut in 1..<text.length &&
        text[cut - 1].isHighSurrogate() && text[cut].isLowSurrogate()
    ) {
        cut--
    }
    return cut
}

/**
 * A partial slice of [block] covering its first [units] units, snapped to a safe boundary, or null
 * when nothing of it can be shown yet or the block has neither text nor items.
 */
private fun partialBlock(block: Block, units: Int): Block? {
    val text = block.text
    if (!text.isNullOrEmpty()) {
        val cut = safeHtmlCutIndex(text, units)
        // A cut of 0 means no safe prefix exists yet, so no block is emitted rather than an empty
        // one.
        if (cut <= 0) return null
        // Only the type and the sliced text go into the partial block; other fields of the source
        // block are not copied.
        return Block.Builder().withType(block.type.serializedName).withText(text.substring(0, cut)).build()
    }
    val items = block.items
    if (!items.isNullOrEmpty()) {
        val kept = ArrayList<String>()
        var remaining = units
        for (item in items) {
            val unitLen = max(1, item.length)
            // Items are consumed whole while the budget covers them. The first item that does not
            // fit is sliced and the rest are dropped.
            if (remaining >= unitLen) {
                kept.add(item)
                remaining -= unitLen
            } else {
                if (remaining > 0) {
                    val cut = safeHtmlCutIndex(item, remaining)
                    if (cut > 0) kept.add(item.substring(0, cut))
                }
                break
            }
        }
        // Null when not even part of the first item can be shown, so no empty list block is
        // rendered.
        if (kept.isEmpty()) return null
        return Block.Builder().withType(block.type.serializedName).withItems(kept).build()
    }
    return null
}

/**
 * Progressively truncates a non-streaming content envelope (a part/summary/topic that lands as one
 * block) to its first [revealedUnits] units (each list item counts at least one unit), so it can be
 * revealed character-by-character instead of appearing all at once.
 *
 * Units are measured in UTF-16 code units. A cut never lands just after an unclosed HTML tag's `<`
 * (see [safeHtmlCutIndex]), so a partially-revealed block cannot render a stray literal `<`.
 *
 * @param blocks the full set of content blocks for the part.
 * @param revealedUnits number of units revealed so far.
 * @return a new list of blocks clamped to the revealed prefix.
 */
public fun truncateBlocksForReveal(blocks: List<Block>, revealedUnits: Int): List<Block> {
    val visibleBlocks = ArrayList<Block>(blocks.size)
    var remaining = revealedUnits
    for (block in blocks) {
        val units = revealUnits(block)
        // Blocks before the reveal point are kept as the same instances. Only the first block not
        // fully covered is sliced, and everything after it is dropped.
        if (remaining >= units) {
            visibleBlocks.add(block)
            remaining -= units
        } else {
            // A remaining count of 0 means the reveal stops exactly at this block's start, so
            // nothing of it is shown.
            if (remaining > 0) {
                partialBlock(block, remaining)?.let(visibleBlocks::add)
            }
            break
        }
    }
    return visibleBlocks
}

/**
 * Drives the progressive reveal for a non-streaming content envelope and returns how much of
 * [blocks] is currently visible.
 *
 * Callers should render the returned blocks instead of the full block list; once fully revealed
 * the full list is returned unchanged (no truncation pass, no layout change).
 *
 * Reveal speed is adaptive to the backlog of not-yet-shown units - see [MinUnitsPerSecond],
 * [MaxUnitsPerSecond] and [CatchUpSeconds] - so short text reveals at a steady typewriter pace while
 * a long response drains its buffer quickly instead of typing for several seconds. The reveal counter
 * advances on animation frames from the delta time, so [blocks] growing mid-animation just raises the
 * total for the current id without resetting progress. A brand-new content [id] restarts the reveal
 * from zero.
 *
 * @param id stable identity of the content (keys reveal progress).
 * @param blocks the full set of content blocks.
 * @return the visible blocks and whether they cover the whole content.
 */
@Composable
public fun rememberRevealedBlocks(id: String, blocks: List<Block>): RevealedBlocks {
    // Total revealable units for this content: characters for text, summed item lengths for lists.
    // Used to size the reveal animation and detect the fully-revealed case without truncating.
    val totalUnits = remember(blocks) { blocks.sumOf(::revealUnits) }

    // The running count of units revealed so far. Stored as a fractional [Float] (not [Int]) so the
    // sub-1-unit step a single frame produces at low reveal speeds is accumulated instead of truncated
    // to zero. It is animated by [LaunchedEffect] below and read through the [derivedStateOf] below,
    // so each frame invalidates downstream composables only when the truncated whole-unit count
    // actually crosses a boundary rather than recomposing on every frame.
    val currentTotal by rememberUpdatedState(totalUnits)
    // Keyed on id, so new content starts from 0 while growing blocks for the same id keep their
    // progress.
    var revealedUnitsRaw by remember(id) { mutableFloatStateOf(0f) }

    // Keyed only on id, so new blocks do not restart the loop; it sees growth through
    // currentTotal. The loop runs until id changes or the composable leaves.
    LaunchedEffect(id) {
        // Units the reveal advances per second, eased toward a catch-up target. Starts at the floor so
        // a row ramps up rather than snapping to speed.
        var units = MinUnitsPerSecond
        // 0 marks "no previous frame"; the first frame only records its timestamp and advances
        // nothing.
        var previousFrameNanos = 0L
        while (true) {
            withFrameNanos { frameNanos ->
                if (previousFrameNanos != 0L) {
                    val deltaSeconds = (frameNanos - previousFrameNanos) / 1_000_000_000f
                    // Clamp the step so a backgrounded/throttled clock can't fast-forward the reveal.
                    val dt = deltaSeconds.coerceAtMost(0.1f)
                    // Can be zero or negative if blocks shrank below what is already revealed. The
                    // count then holds, and the full-reveal check below still passes.
                    val backlog = (currentTotal - revealedUnitsRaw)
                    // Once the reveal has caught up (nothing buffered), keep the current [units]
                    // rather than recomputing a meaningless rate. A fresh delta then re-enters the
                    // catch-up branch below with the backlog it just added.
                    if (backlog > 0f) {
                        // Re-target the rate every frame from the current backlog, clamped to a
                        // min/max band measured in units per second. The rate scales with
                        // backlog/CatchUpSeconds whenever that sits inside the band: a large backlog
                        // demands a high rate so it drains within CatchUpSeconds (up to
                        // MaxUnitsPerSecond), and a small backlog drops to MinUnitsPerSecond so it
                        // reveals slowly rather than finishing instantly.
                        val targetUnits = (backlog / CatchUpSeconds)
                            .coerceIn(MinUnitsPerSecond, MaxUnitsPerSecond)
                        // Ease the rate toward the target rather than jumping to it, so deltas arriving
                        // at different sizes ramp smoothly instead of snapping the reveal speed. The
                        // blend factor is capped at 1 so a long idle gap can't overshoot the target and
                        // jump in the other direction.
                        val blend = (dt / RateSmoothingSeconds).coerceAtMost(1f)
                        // Example: backlog 100 gives a target of 250. With dt 0.016 the blend is
                        // about 0.053, so units goes from 15 to about 27.5 and the count advances
                        // about 0.44.
                        units += (targetUnits - units) * blend
                        // Capping at the total makes the last frame land exactly on it, so the
                        // fully-revealed check can pass.
                        revealedUnitsRaw = (revealedUnitsRaw + units * dt)
                            .coerceAtMost(currentTotal.toFloat())
                    }
                }
                // Recorded on idle frames too, so when a delta arrives, dt covers one frame gap
                // and not the whole idle time.
                previousFrameNanos = frameNanos
            }
        }
    }

    // Only whole-unit changes reach readers; a frame adding 0.44 units usually leaves this
    // unchanged.
    val revealedUnitsInt by remember(id) { derivedStateOf { revealedUnitsRaw.toInt() } }
    val limit = revealedUnitsInt
    // Truncation reruns only when the blocks or the whole-unit count change.
    return remember(blocks, limit) {
        // `>=` also covers a count above a shrunken total. The original list instance is returned.
        if (limit >= totalUnits) {
            RevealedBlocks(blocks, true)
        } else {
            RevealedBlocks(
                truncateBlocksForReveal(blocks, limit),
                false,
            )
        }
    }
}
