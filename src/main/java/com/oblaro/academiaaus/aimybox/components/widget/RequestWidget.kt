package com.oblaro.academiaaus.aimybox.components.widget

/**
 * The query sent to the assistant.
 */
class RequestWidget(val text: String, val time: Long = System.currentTimeMillis()) : AssistantWidget
