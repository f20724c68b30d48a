/*
 * Lists five indicator styles, from NONE through DOT, WORM, LINE, FILLED.
 */
package com.example.bottombar.model

enum class IndicatorStyle { NONE, DOT, WORM, LINE, FILLED }
