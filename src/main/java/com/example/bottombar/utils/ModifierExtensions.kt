/*
 * Supplies two composed Modifier helpers: one picks a builder by a boolean flag, the other draws a
 * rounded worm bar whose edges stretch from one item slot to the next as offset grows.
 */
package com.example.bottombar.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

internal fun Modifier.conditional(
    condition: Boolean,
    orElse: @Composable (Modifier.() -> Modifier)? = null,
    modifier: @Composable Modifier.() -> Modifier
): Modifier =
    composed {
        // With a false condition and no orElse, the receiver passes through unchanged.
        if (condition) modifier()
        else orElse?.invoke(this) ?: this

    }

internal fun Modifier.customWormTransition(
    offset: Dp,
    indicatorColor: Color,
    itemWidth: Dp,
): Modifier = composed {
    // The draw lambda is remembered against itemWidth, offset and indicatorColor, so it is rebuilt
    // only when one changes.
    drawWithContent(
        remember<ContentDrawScope.() -> Unit>(itemWidth, offset, indicatorColor) {
            {
                val itemWidthPx = itemWidth.roundToPx()
                // Splits offset into slots: with itemWidth 100px and offset 175px, res is 1.75,
                // giving stretch 1.5 and slot index 1.
                val xOffset =
                    (offset.toPx() / itemWidthPx).let { res ->
                        (res % 1) * 2 to res.toInt()
                    }
                // Right edge leads over the first half of the stretch, then left follows: at 1.5,
                // left is 150px and right is 200px plus size.width.
                val worm = RoundRect(
                    left = xOffset.second * itemWidthPx +
                            itemWidthPx * 0f.coerceAtLeast(xOffset.first - 1),
                    top = 0f,
                    right = xOffset.second * itemWidthPx +
                            size.width +
                            itemWidthPx * 1f.coerceAtMost(xOffset.first),
                    bottom = size.height,
                    cornerRadius = CornerRadius(50f)
                )
                val path = Path().apply {
                    addRoundRect(worm)
                }
                // draw indicator
                drawPath(path, indicatorColor)
            }
        }
    )
}
