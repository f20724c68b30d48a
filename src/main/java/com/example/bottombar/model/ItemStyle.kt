/*
 * Offers five numbered item styles, STYLE1 to STYLE5, carrying no data.
 */
package com.example.bottombar.model

enum class ItemStyle { STYLE1, STYLE2, STYLE3, STYLE4, STYLE5 }
