/*
 * Starts the networking library when the process starts and keeps process-wide flags that one
 * screen sets and another reads and resets. It also hands out one voice assistant, which is built
 * the first time something asks for it.
 */
package com.oblaro.academiaaus.helpers

import android.app.Application
import com.androidnetworking.AndroidNetworking
import com.oblaro.academiaaus.aimybox.Aimybox
import com.oblaro.academiaaus.aimybox.components.AimyboxProvider
import com.oblaro.academiaaus.aimybox.standin.SilentTextToSpeech
import com.oblaro.academiaaus.aimybox.standin.StandInDialogApi
import com.oblaro.academiaaus.aimybox.standin.TypedSpeechToText
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * The application. It starts the networking library once for the whole process, and holds the
 * app-wide flags that screens set for one another:
 * - isUpdate: a create or edit screen saved something; the list behind it reloads on resume and
 *   clears the flag.
 * - selectAll: the fee overview allows paying all due invoices together; read by the payment
 *   screens.
 * - dataUpdate: EditServiceActivity's result, 0 (current service) or 1 (past service); -1 when
 *   there is nothing to reload.
 * - isMedicalDetailsDone, isFeePayerDone, isPaymentPlanDone: the re-registration steps done so
 *   far; RegistrationStepsActivity clears them when it starts.
 * It also provides the voice assistant to the assistant screen (AimyboxAssistantFragment).
 */
class AcademiaApp : Application(), AimyboxProvider {

    /**
     * Built on first read, not in onCreate. Kotlin's default lazy lock means two threads reading
     * it at once still get one instance.
     */
    override val aimybox: Aimybox by lazy {
        Aimybox(Aimybox.Config(TypedSpeechToText(), SilentTextToSpeech(), StandInDialogApi()))
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before any activity is created, so requests made through AndroidNetworking
        // afterwards use the OkHttp client from ProjectUtils.
        AndroidNetworking.initialize(applicationContext, ProjectUtils.getOkHttpClient())
    }

    /**
     * These are plain static memory, so every flag returns to its starting value whenever the
     * process is restarted.
     */
    companion object {
        var isUpdate: Boolean = false
        var selectAll: Boolean = false
        var dataUpdate: Int = -1
        var isMedicalDetailsDone: Boolean = false
        var isFeePayerDone: Boolean = false
        var isPaymentPlanDone: Boolean = false
    }
}
