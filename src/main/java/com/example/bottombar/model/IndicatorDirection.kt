package com.example.bottombar.model

internal enum class IndicatorDirection { TOP, BOTTOM }
