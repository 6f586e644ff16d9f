/*
 * Four entry points that differ only in style all pass through show, which builds one long-lasting
 * toast at the bottom of the screen.
 */
package com.oblaro.academiaaus.helpers.objects

import android.app.Activity
import android.content.Context
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * The app's messages to the user: a coloured MotionToast at the bottom of the screen, styled as
 * error, success, warning or info. The context is the screen showing it (an Activity).
 */
object ToastHelper {

    fun showError(context: Context?, title: String?, message: String?) {
        show(context, title, message, MotionToastStyle.ERROR)
    }

    fun showSuccess(context: Context?, title: String?, message: String?) {
        show(context, title, message, MotionToastStyle.SUCCESS)
    }

    fun showWarning(context: Context?, title: String?, message: String?) {
        show(context, title, message, MotionToastStyle.WARNING)
    }

    fun showInfo(context: Context?, title: String?, message: String?) {
        show(context, title, message, MotionToastStyle.INFO)
    }

    /**
     * The cast throws when the context is null or is not an Activity. A null message is shown as
     * empty text, while a null title is passed on unchanged.
     */
    private fun show(context: Context?, title: String?, message: String?, style: MotionToastStyle) {
        MotionToast.createColorToast(
            context as Activity,
            title,
            message ?: "",
            style,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            null
        )
    }
}
