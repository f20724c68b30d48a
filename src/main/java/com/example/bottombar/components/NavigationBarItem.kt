/*
 * Builds one slot of the bar through five overloads that differ only in their parameter lists,
 * each animating a different sign of selection. Every overload hands its content to ItemBox, which
 * gives the slot an equal share of the row, the full height, a click target and the content color.
 * containerColor reaches the slot only through conditional keyed on selected. All the animated
 * overloads use tween(MediumDuration), so their changes run for the same length of time.
 */
package com.example.bottombar.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.*
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.draw.*
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.example.bottombar.model.AnimationState
import com.example.bottombar.model.VisibleItem
import com.example.bottombar.utils.*

@Composable
internal fun RowScope.NavigationBarItem(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    painter: Painter,
    containerColor: Color,
    contentColor: Color,
    iconColor: Color,
    textColor: Color,
    text: String,
    visibleItem: VisibleItem
) = ItemBox(modifier, selected, onClick, containerColor, contentColor) {
    // ICON shows only the icon, LABEL shows only the text, and any other VisibleItem shows both.
    if (visibleItem != VisibleItem.LABEL) Icon(painter = painter, contentDescription = null, tint = iconColor)
    if (visibleItem != VisibleItem.ICON) Text(text = text, color = textColor)
}

@Composable
internal fun RowScope.NavigationBarItem(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    painter: Painter,
    contentColor: Color,
    iconColor: Color,
    textColor: Color,
    text: String,
    activeIndicatorColor: Color,
    inactiveIndicatorColor: Color
) {
    // Fades between the two colors when selected flips, and the animated color fills a circular
    // pill behind the icon.
    val indicatorColor by animateColorAsState(
        targetValue = if (selected) activeIndicatorColor else inactiveIndicatorColor, animationSpec = tween(MediumDuration)
    )
    // The slot gets a transparent container here, so the pill alone marks the selection.
    ItemBox(modifier, selected, onClick, Color.Transparent, contentColor) {
        val pill = Modifier.background(color = indicatorColor, shape = CircleShape).padding(horizontal = 20.dp, vertical = 4.dp)
        Icon(painter = painter, contentDescription = null, modifier = pill, tint = iconColor)
        Text(text = text, color = textColor)
    }
}

@Composable
internal fun RowScope.NavigationBarItem(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    painter: Painter,
    containerColor: Color,
    contentColor: Color,
    iconColor: Color,
    textColor: Color,
    text: String
) {
    // The icon stays fully visible while the label fades toward LowestAlpha when the item is not
    // selected.
    val alpha by animateFloatAsState(targetValue = if (selected) DefaultAlpha else LowestAlpha, animationSpec = tween(MediumDuration))
    ItemBox(modifier, selected, onClick, containerColor, contentColor) {
        Icon(painter = painter, contentDescription = null, tint = iconColor)
        Text(text = text, modifier = Modifier.alpha(alpha), color = textColor)
    }
}

@Composable
internal fun RowScope.NavigationBarItem(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    painter: Painter,
    containerColor: Color,
    contentColor: Color,
    iconColor: Color
) {
    // Grows the icon toward LargeScale when selected and shrinks it back to DefaultScale
    // otherwise.
    val scale by animateFloatAsState(targetValue = if (selected) LargeScale else DefaultScale, animationSpec = tween(MediumDuration))
    ItemBox(modifier, selected, onClick, containerColor, contentColor) {
        Icon(painter = painter, contentDescription = null, modifier = Modifier.scale(scale), tint = iconColor)
    }
}

@Composable
internal fun RowScope.NavigationBarItem(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    painter: Painter,
    containerColor: Color,
    contentColor: Color,
    iconColor: Color,
    glowingBackground: Brush
) {
    // One transition drives both values, so the glow's fade and its growth start and finish
    // together.
    val transition = updateTransition(targetState = if (selected) AnimationState.Finish else AnimationState.Start)
    val alpha by transition.animateFloat(transitionSpec = { tween(MediumDuration) }) {
        if (it == AnimationState.Finish) DefaultAlpha else LowestAlpha
    }
    val scale by transition.animateFloat(transitionSpec = { tween(MediumDuration) }) {
        if (it == AnimationState.Finish) LargeScale else SmallScale
    }
    ItemBox(modifier, selected, onClick, containerColor, contentColor) {
        // Box stacks its children in order, so the 48dp glow is drawn beneath the centered icon.
        Box(contentAlignment = Alignment.Center) {
            Box(modifier = Modifier.size(48.dp).scale(scale).alpha(alpha).background(glowingBackground))
            Icon(painter = painter, contentDescription = null, tint = iconColor)
        }
    }
}

/**
 * A Column that centers its content both ways; weight(1f) gives every such slot in a Row the same
 * width, which lines the slots up with BottomBar's maxWidth / itemCount when the row holds only
 * these items.
 */
@Composable
private fun RowScope.ItemBox(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    content: @Composable ColumnScope.() -> Unit
) = Column(
    modifier = modifier
        .weight(1f)
        .fillMaxHeight()
        .conditional(selected) { background(containerColor) }
        .clickable(onClick = onClick),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Any child that does not set its own color takes contentColor from this local.
    CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
}
