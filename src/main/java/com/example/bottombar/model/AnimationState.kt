/*
 * Declares an internal two-step animation state: Start or Finish.
 */
package com.example.bottombar.model

internal enum class AnimationState { Start, Finish }
