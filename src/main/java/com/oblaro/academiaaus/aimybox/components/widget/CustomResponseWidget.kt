package com.oblaro.academiaaus.aimybox.components.widget

/**
 * A text answer with link buttons, one row per entry of [buttons] (its first button is shown).
 */
class CustomResponseWidget(
    val text: String,
    val buttons: ArrayList<List<LinkButton>>,
    val time: Long = System.currentTimeMillis()
) : AssistantWidget
