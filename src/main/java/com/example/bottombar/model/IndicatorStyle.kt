package com.example.bottombar.model

internal enum class IndicatorStyle { NONE, DOT, WORM, LINE, FILLED }
