package com.oblaro.academiaaus.aimybox.components.widget

/**
 * The buttons of an answer.
 */
class ButtonsWidget(val buttons: List<Button>, val time: Long = System.currentTimeMillis()) : AssistantWidget
