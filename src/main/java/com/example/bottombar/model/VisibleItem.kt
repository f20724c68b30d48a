/*
 * Chooses whether an item shows its ICON, its LABEL, or BOTH.
 */
package com.example.bottombar.model

enum class VisibleItem {
    ICON, LABEL, BOTH
}
