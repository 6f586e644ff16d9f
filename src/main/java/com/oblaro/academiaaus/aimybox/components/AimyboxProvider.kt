package com.oblaro.academiaaus.aimybox.components

import com.oblaro.academiaaus.aimybox.Aimybox

/**
 * Provides a [viewModelFactory] for [AimyboxAssistantViewModel].
 */
interface AimyboxProvider {

    /**
     * Instance of Aimybox.
     */
    val aimybox: Aimybox

    /**
     * The factory comes from Factory.getInstance every time this property is read, since the
     * getter has no backing field.
     */
    val viewModelFactory: AimyboxAssistantViewModel.Factory
        get() = AimyboxAssistantViewModel.Factory.getInstance(aimybox)
}
