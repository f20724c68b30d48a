/*
 * Holds module-internal scale factors around 1, alpha bounds 0 and 1, and three whole-number
 * durations.
 */
package com.example.bottombar.utils

internal const val LargeScale = 1.2f
internal const val DefaultScale = 1f
internal const val SmallScale = .8f

internal const val DefaultAlpha = 1f
internal const val LowestAlpha = 0f

internal const val LongDuration = 600
internal const val MediumDuration = 300
internal const val ShortDuration = 100
