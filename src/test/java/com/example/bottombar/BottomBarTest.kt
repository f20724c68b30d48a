/*
 * Renders items and reads back their pixels to check two things: that every item style reports
 * clicks and shows its selection colors, and that the bar's indicator appears in the selected slot
 * at the chosen edge. has captures one tagged node as an image and reports whether any pixel in
 * the given rows exactly equals a color.
 */
package com.example.bottombar

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.*
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.unit.dp
import com.example.bottombar.components.BottomBarItem
import com.example.bottombar.model.*
import org.junit.*
import org.junit.Assert.*

class BottomBarTest {
    @get:Rule
    val rule = createComposeRule()
    private val icon = ImageVector.Builder("", 24.dp, 24.dp, 24f, 24f).build()

    // rows maps the image height to the rows to scan; by default it covers every row, so a
    // 64-pixel-high image scans rows 0 to 63.
    private fun has(tag: String, color: Color, rows: (Int) -> IntRange = { 0 until it }) =
        rule.onNodeWithTag(tag).captureToImage().toPixelMap().run { rows(height).any { y -> (0 until width).any { this[it, y] == color } } }

    @Test
    fun eachStyleCallsItsOnClickAndShowsItsState() {
        val clicked = mutableListOf<ItemStyle>()
        rule.setContent {
            Row {
                // Index 5 is a second STYLE2, selected.
                (ItemStyle.entries + ItemStyle.STYLE2).forEachIndexed { index, style ->
                    BottomBarItem(
                        modifier = Modifier.testTag("$index"), selected = index == 5, onClick = { clicked += style }, imageVector = icon,
                        activeIndicatorColor = Color.Red, inactiveIndicatorColor = Color.Blue, label = style.name,
                        visibleItem = VisibleItem.LABEL, itemStyle = style
                    )
                }
                BottomBarItem(selected = false, onClick = {}, imageVector = icon, label = "hidden")
            }
        }
        // Clicks only tags 0 to 4, one per entry, so clicked should hold the entries in order, and
        // the extra index 5 is never clicked.
        repeat(5) { rule.onNodeWithTag("$it").performClick() }
        assertEquals(ItemStyle.entries, clicked)
        rule.onNodeWithText("STYLE1").assertExists()
        // This item is given only defaults, and its label is expected to stay off screen.
        rule.onNodeWithText("hidden").assertDoesNotExist()
        // The order is (5, Red), (5, Blue), (1, Red), (1, Blue): the selected STYLE2 should show
        // only the active color, and the unselected one only the inactive color.
        val found = listOf("5", "1").flatMap { tag -> listOf(Color.Red, Color.Blue).map { has(tag, it) } }
        assertEquals(listOf(true, false, false, true), found)
    }

    @Test
    fun barMarksSelectedSlotAtChosenEdge() {
        var style by mutableStateOf(IndicatorStyle.NONE)
        var direction by mutableStateOf(IndicatorDirection.TOP)
        rule.setContent {
            BottomBar(selectedItem = 2, itemCount = 3, indicatorColor = Color.Red, indicatorStyle = style, indicatorDirection = direction) {
                repeat(3) { BottomBarItem(modifier = Modifier.testTag("$it"), selected = it == 2, onClick = {}, imageVector = icon, label = "") }
            }
        }
        for (s in IndicatorStyle.entries) for (d in IndicatorDirection.entries) {
            style = s
            direction = d
            // For TOP, the top quarter of slot 2 is scanned, for example rows 0 until 16 of 64;
            // for other directions it is the bottom quarter, rows 48 until 64. Red is expected
            // there for every style except NONE.
            assertEquals("$s $d", s != IndicatorStyle.NONE, has("2", Color.Red) { if (d == IndicatorDirection.TOP) 0 until it / 4 else it * 3 / 4 until it })
            // Slot 0 is never selected, so no red may appear anywhere in it.
            assertFalse(has("0", Color.Red))
        }
    }
}
