/*
 * Draws a fixed-height, full-width bar whose caller-supplied items fill a Row, with an optional
 * indicator behind them that marks the selected slot. The slot width is the measured width split
 * evenly by itemCount. A single animated offset drives every indicator style, so a change to
 * selectedItem slides the indicator from where it is now to the new slot.
 */
package com.example.bottombar

import androidx.compose.animation.core.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.*
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.bottombar.model.*
import com.example.bottombar.utils.*

@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    selectedItem: Int,
    itemCount: Int,
    containerColor: Color = MaterialTheme.colorScheme.primaryContainer,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    indicatorStyle: IndicatorStyle = IndicatorStyle.NONE,
    indicatorDirection: IndicatorDirection = IndicatorDirection.TOP,
    content: @Composable RowScope.() -> Unit
) = BoxWithConstraints(modifier = modifier.fillMaxWidth().height(64.dp).background(containerColor)) {
    val itemWidth = maxWidth / itemCount
    // The target is the left edge of the selected slot: at 360dp wide with four items, each slot
    // is 90dp and slot 2 targets 180dp.
    val offset by animateDpAsState(targetValue = itemWidth * selectedItem, animationSpec = tween(MediumDuration))
    val edge = Modifier.align(if (indicatorDirection == IndicatorDirection.TOP) Alignment.TopStart else Alignment.BottomStart)
    val line = edge.width(itemWidth).height(4.dp)
    when (indicatorStyle) {
        IndicatorStyle.NONE -> {}
        // Subtracting half of the 8dp dot centers it in the slot; in the example above the dot
        // sits at 180 + 45 - 4 = 221dp.
        IndicatorStyle.DOT -> Box(edge.offset(x = offset + itemWidth / 2 - 4.dp).size(8.dp).background(indicatorColor, CircleShape))
        IndicatorStyle.WORM -> Box(line.customWormTransition(offset = offset, indicatorColor = indicatorColor, itemWidth = itemWidth))
        IndicatorStyle.LINE -> Box(line.offset(x = offset).background(indicatorColor))
        // Unlike the other styles, this one ignores indicatorDirection and fills the full height,
        // inset by 4dp.
        IndicatorStyle.FILLED -> Box(
            Modifier.offset(x = offset).width(itemWidth).fillMaxHeight().padding(4.dp).background(indicatorColor, RoundedCornerShape(16.dp))
        )
    }
    // The Row is placed after the indicator, so the items draw on top of it.
    Row(modifier = Modifier.fillMaxSize(), content = content)
}
