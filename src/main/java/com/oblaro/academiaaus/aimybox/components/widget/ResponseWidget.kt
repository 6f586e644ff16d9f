package com.oblaro.academiaaus.aimybox.components.widget

/**
 * A text answer of the assistant.
 */
class ResponseWidget(val text: String, val time: Long = System.currentTimeMillis()) : AssistantWidget
