package com.example.bottombar

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.*
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import com.example.bottombar.components.BottomBarItem
import com.example.bottombar.model.*
import org.junit.*
import org.junit.Assert.assertEquals

class BottomBarTest {
    @get:Rule
    val rule = createComposeRule()
    private val icon = ImageVector.Builder("", 24.dp, 24.dp, 24f, 24f).build()

    private fun capture(tag: String) = rule.onNodeWithTag(tag).captureToImage().toPixelMap()

    private fun PixelMap.has(color: Color, xs: IntRange = 0 until width, ys: IntRange = 0 until height) =
        xs.any { x -> ys.any { y -> this[x, y] == color } }

    @Test
    fun eachItemStyleCallsItsOwnOnClickAndStyle1ShowsWhatVisibleItemSays() {
        val clicked = mutableListOf<ItemStyle>()
        rule.setContent {
            Row {
                for (style in ItemStyle.entries) BottomBarItem(
                    modifier = Modifier.testTag(style.name), selected = false, onClick = { clicked += style },
                    imageVector = icon, label = style.name, visibleItem = VisibleItem.LABEL, itemStyle = style
                )
                BottomBarItem(selected = false, onClick = {}, imageVector = icon, label = "hidden")
            }
        }
        ItemStyle.entries.forEach { rule.onNodeWithTag(it.name).performClick() }
        assertEquals(ItemStyle.entries, clicked)
        rule.onNodeWithText("STYLE1").assertExists()
        rule.onNodeWithText("hidden").assertDoesNotExist()
    }

    @Test
    fun style2IndicatorShowsTheColourOfItsState() {
        rule.setContent {
            Row {
                for (selected in listOf(true, false)) BottomBarItem(
                    modifier = Modifier.testTag("$selected"), selected = selected, onClick = {}, imageVector = icon,
                    activeIndicatorColor = Color.Red, inactiveIndicatorColor = Color.Blue, label = "", itemStyle = ItemStyle.STYLE2
                )
            }
        }
        val found = listOf("true", "false").flatMap { capture(it).run { listOf(has(Color.Red), has(Color.Blue)) } }
        assertEquals(listOf(true, false, false, true), found)
    }

    @Test
    fun barMarksTheSelectedSlotAtTheChosenEdge() {
        var style by mutableStateOf(IndicatorStyle.NONE)
        var direction by mutableStateOf(IndicatorDirection.TOP)
        rule.setContent {
            BottomBar(
                modifier = Modifier.testTag("bar"), selectedItem = 2, itemCount = 3, containerColor = Color.White,
                indicatorColor = Color.Red, indicatorStyle = style, indicatorDirection = direction
            ) {
                repeat(3) { BottomBarItem(selected = it == 2, onClick = {}, imageVector = icon, label = "") }
            }
        }
        for (s in IndicatorStyle.entries) for (d in IndicatorDirection.entries) {
            style = s
            direction = d
            val map = capture("bar")
            val edge = if (d == IndicatorDirection.TOP) 0 until map.height / 4 else map.height * 3 / 4 until map.height
            assertEquals("$s $d", s != IndicatorStyle.NONE, map.has(Color.Red, map.width * 2 / 3 until map.width, edge))
            assertEquals("$s $d", false, map.has(Color.Red, 0 until map.width / 3))
        }
    }
}
