// Stand-in for the loading button library (com.github.leandroborgesferreira:loading-button-android), which is not served here.
package com.github.leandroborgesferreira.loadingbutton.presentation

enum class State {
    BEFORE_DRAW,
    IDLE,
    PROGRESS
}
