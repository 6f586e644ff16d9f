/*
 * Lays out a one-line text field that takes the spare width beside a fixed-size image button. A
 * click reads the field, clears it, and only then hands the text on, so the listener still gets
 * what was typed.
 */
package com.oblaro.academiaaus.aimybox.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import com.oblaro.academiaaus.R

/**
 * The assistant's talk button. Speech can't be had here, so the user types what they would say
 * in [input] and presses [button]; the typed text goes to the listener and the field is cleared.
 */
class AimyboxButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val input = EditText(context)
    val button = ImageButton(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        input.hint = context.getString(R.string.type_your_question)
        input.setSingleLine()
        button.setImageResource(android.R.drawable.ic_btn_speak_now)
        button.contentDescription = context.getString(R.string.type_your_question)
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Each call replaces the button's earlier click listener, and typed text reaches no one before
     * the first call; empty input is passed on as well.
     */
    fun setOnTypedListener(listener: (String) -> Unit) {
        button.setOnClickListener {
            val typed = input.text.toString()
            input.setText("")
            listener(typed)
        }
    }
}
