/*
 * Public enum with two indicator directions: TOP and BOTTOM.
 */
package com.example.bottombar.model

enum class IndicatorDirection { TOP, BOTTOM }
