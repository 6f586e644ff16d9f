package com.oblaro.academiaaus.aimybox.components.widget

/**
 * A button of an answer. Clicked, its text goes to the assistant as the next query.
 */
open class Button(val text: String)
