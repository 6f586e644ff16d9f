package com.oblaro.academiaaus.aimybox.components.widget

/**
 * What the assistant heard the user say.
 */
class RecognitionWidget(val text: String, val time: Long = System.currentTimeMillis()) : AssistantWidget
