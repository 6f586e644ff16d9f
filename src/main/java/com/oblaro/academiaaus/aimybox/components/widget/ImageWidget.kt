package com.oblaro.academiaaus.aimybox.components.widget

/**
 * An image answer of the assistant.
 */
class ImageWidget(val url: String) : AssistantWidget
