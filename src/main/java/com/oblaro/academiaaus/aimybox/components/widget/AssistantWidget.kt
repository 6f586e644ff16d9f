package com.oblaro.academiaaus.aimybox.components.widget

/**
 * One item of the assistant's conversation list.
 */
interface AssistantWidget
