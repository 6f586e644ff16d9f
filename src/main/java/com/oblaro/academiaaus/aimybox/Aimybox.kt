/*
 * Runs each assistant turn: typed input goes through the speech-to-text component, and a non-empty
 * result is sent as a query. The dialog API is called on a single background thread, so turns run
 * one at a time in the order they were sent. Answers and errors are posted back to the main looper
 * before the listener sees them.
 */
package com.oblaro.academiaaus.aimybox

import android.os.Handler
import android.os.Looper
import com.oblaro.academiaaus.aimybox.standin.SilentTextToSpeech
import com.oblaro.academiaaus.aimybox.standin.StandInDialogApi
import com.oblaro.academiaaus.aimybox.standin.TypedSpeechToText
import org.json.JSONObject
import java.util.concurrent.Executors

/**
 * The assistant: what the user says is recognised, sent to the dialog API as a query, and the
 * answer is spoken and handed to the [listener] (the assistant screen). Every listener call comes
 * on the main thread.
 */
class Aimybox(val config: Config) {

    class Config(
        val speechToText: TypedSpeechToText,
        val textToSpeech: SilentTextToSpeech,
        val dialogApi: StandInDialogApi
    )

    interface Listener {
        /** The text heard. */
        fun onRecognition(text: String)

        /** The query sent to the dialog API. */
        fun onRequest(query: String)

        /** The dialog API's answer to a query. */
        fun onResponse(response: JSONObject)

        /** The dialog API failed to answer. */
        fun onError(e: Exception)
    }

    var listener: Listener? = null

    private val executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Recognises what the user said (typed, here) and sends it as a query. Nothing heard, nothing
     * sent.
     */
    fun startRecognition(typed: String) {
        val text = config.speechToText.recognise(typed)
        // An empty recognition ends the turn before any listener call, so no empty bubble or query
        // appears.
        if (text.isEmpty()) return
        listener?.onRecognition(text)
        sendRequest(text)
    }

    /**
     * Sends [query] to the dialog API off the main thread; the answer is spoken and handed on.
     */
    fun sendRequest(query: String) {
        // Called before the work is queued, so the query is shown before its answer; any exception
        // from send is routed to onError instead of the answer.
        listener?.onRequest(query)
        executor.execute {
            try {
                val response = config.dialogApi.send(query)
                handler.post {
                    config.textToSpeech.speak(response.optString("text"))
                    listener?.onResponse(response)
                }
            } catch (e: Exception) {
                handler.post { listener?.onError(e) }
            }
        }
    }
}
