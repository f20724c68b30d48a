/*
 * Opens a desktop window that stacks one BottomBar per item style, each with four icon-and-label
 * items whose clicks set that bar's selected index. The indicator style and edge are picked from
 * the style's ordinal, so the bars show different indicators side by side.
 */
package com.example.bottombar

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.runtime.*
import androidx.compose.ui.window.*
import com.example.bottombar.components.BottomBarItem
import com.example.bottombar.model.*

fun main() = application {
    Window(onCloseRequest = ::exitApplication) {
        Column {
            for (style in ItemStyle.entries) {
                // Declared inside the loop, so each bar remembers its own selection, starting at
                // 0.
                var selected by remember { mutableStateOf(0) }
                // Adding one before the modulo skips NONE for the first style: ordinal 0 gives
                // entry 1, and ordinal 4 wraps to entry 0. Even ordinals take the first direction
                // entry and odd ones the second.
                BottomBar(
                    selectedItem = selected,
                    itemCount = 4,
                    indicatorStyle = IndicatorStyle.entries[(style.ordinal + 1) % 5],
                    indicatorDirection = IndicatorDirection.entries[style.ordinal % 2]
                ) {
                    val icons = with(Icons.Default) { listOf(Home, Search, Favorite, Person) }
                    listOf("Home", "Search", "Favourites", "Profile").forEachIndexed { index, label ->
                        BottomBarItem(
                            selected = index == selected, onClick = { selected = index }, imageVector = icons[index],
                            label = label, visibleItem = VisibleItem.BOTH, itemStyle = style
                        )
                    }
                }
            }
        }
    }
}
