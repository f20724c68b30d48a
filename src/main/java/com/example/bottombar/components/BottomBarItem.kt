/*
 * Renders one bottom-bar entry inside a Row by choosing, from itemStyle, which NavigationBarItem
 * call to make and forwarding only the arguments that style takes. Each branch wraps the vector
 * icon in a remembered painter. Parameters a branch does not forward are ignored, so a caller's
 * label, text colour or indicator colours may have no effect depending on the style. Any ItemStyle
 * value without a branch renders nothing.
 */
package com.example.bottombar.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.example.bottombar.model.ItemStyle
import com.example.bottombar.model.VisibleItem

/**
 * As a RowScope extension it can only be called from inside a Row's content. Default colours come
 * from MaterialTheme's onPrimaryContainer. The active indicator default is that colour at 0.2
 * alpha, and the glow default is a radial gradient from white at the centre to transparent at the
 * edge.
 */
@Composable
fun RowScope.BottomBarItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    imageVector: ImageVector,
    containerColor: Color = Color.Transparent,
    contentColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    iconColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    textColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    activeIndicatorColor: Color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.2f),
    inactiveIndicatorColor: Color = Color.Transparent,
    glowingBackground: Brush = Brush.radialGradient(
        colors = listOf(
            Color.White,
            Color.Transparent,
            Color.Transparent
        )
    ),
    label: String,
    visibleItem: VisibleItem = VisibleItem.ICON,
    itemStyle: ItemStyle = ItemStyle.STYLE1
) {
    // Each style renders through its own NavigationBarItem variant
    when (itemStyle) {
        // Only this style forwards visibleItem, which defaults to ICON. The indicator colours and
        // glowingBackground are dropped.
        ItemStyle.STYLE1 -> NavigationBarItem(
            modifier = modifier,
            selected = selected,
            onClick = onClick,
            painter = rememberVectorPainter(image = imageVector),
            containerColor = containerColor,
            contentColor = contentColor,
            iconColor = iconColor,
            textColor = textColor,
            text = label,
            visibleItem = visibleItem
        )

        // Forwards both indicator colours but not containerColor, so a container colour passed
        // with STYLE2 is ignored.
        ItemStyle.STYLE2 -> NavigationBarItem(
            modifier = modifier,
            selected = selected,
            onClick = onClick,
            painter = rememberVectorPainter(image = imageVector),
            contentColor = contentColor,
            iconColor = iconColor,
            textColor = textColor,
            text = label,
            activeIndicatorColor = activeIndicatorColor,
            inactiveIndicatorColor = inactiveIndicatorColor
        )

        // Takes the same arguments as STYLE1 minus visibleItem.
        ItemStyle.STYLE3 -> NavigationBarItem(
            modifier = modifier,
            selected = selected,
            onClick = onClick,
            painter = rememberVectorPainter(image = imageVector),
            containerColor = containerColor,
            contentColor = contentColor,
            iconColor = iconColor,
            textColor = textColor,
            text = label,
        )

        // No text or textColor is passed, so label is ignored for this style.
        ItemStyle.STYLE4 -> NavigationBarItem(
            modifier = modifier,
            selected = selected,
            onClick = onClick,
            painter = rememberVectorPainter(image = imageVector),
            containerColor = containerColor,
            contentColor = contentColor,
            iconColor = iconColor
        )

        // Takes the STYLE4 arguments plus glowingBackground; label is likewise not forwarded.
        ItemStyle.STYLE5 -> NavigationBarItem(
            modifier = modifier,
            selected = selected,
            onClick = onClick,
            painter = rememberVectorPainter(image = imageVector),
            containerColor = containerColor,
            contentColor = contentColor,
            iconColor = iconColor,
            glowingBackground = glowingBackground
        )

        else -> {}
    }
}
