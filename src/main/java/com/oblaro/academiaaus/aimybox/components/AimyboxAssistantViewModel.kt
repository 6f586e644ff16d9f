/*
 * Keeps the conversation as a mutable widget list and, after every change, publishes a copy
 * through LiveData, so observers never hold the list it keeps editing. It registers itself as the
 * assistant's listener when created. Typed text starts recognition, and a button sends its text as
 * a query. Each answer is parsed reply by reply into widgets according to its type. The factory
 * hands out one shared instance per assistant.
 */
package com.oblaro.academiaaus.aimybox.components

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblaro.academiaaus.aimybox.Aimybox
import com.oblaro.academiaaus.aimybox.components.widget.AssistantWidget
import com.oblaro.academiaaus.aimybox.components.widget.Button
import com.oblaro.academiaaus.aimybox.components.widget.ButtonsWidget
import com.oblaro.academiaaus.aimybox.components.widget.CustomAttendanceResponseWidget
import com.oblaro.academiaaus.aimybox.components.widget.CustomResponseWidget
import com.oblaro.academiaaus.aimybox.components.widget.ImageWidget
import com.oblaro.academiaaus.aimybox.components.widget.LinkButton
import com.oblaro.academiaaus.aimybox.components.widget.RecognitionWidget
import com.oblaro.academiaaus.aimybox.components.widget.RequestWidget
import com.oblaro.academiaaus.aimybox.components.widget.ResponseWidget
import com.oblaro.academiaaus.modules.attendance.models.AttendanceTypeVADto
import org.json.JSONArray
import org.json.JSONObject

/**
 * The conversation with [aimybox] as a list of widgets: what was heard, the query, and the
 * widgets of each answer (text, image, buttons, link buttons, attendance).
 */
class AimyboxAssistantViewModel(private val aimybox: Aimybox) : ViewModel(), Aimybox.Listener {

    private val widgets = ArrayList<AssistantWidget>()
    private val widgetsLiveData = MutableLiveData<List<AssistantWidget>>(emptyList())

    val widgetList: LiveData<List<AssistantWidget>> = widgetsLiveData

    init {
        // Setting the listener replaces any earlier one, so only the latest view model receives
        // the assistant's callbacks.
        aimybox.listener = this
    }

    fun onTyped(text: String) {
        aimybox.startRecognition(text)
    }

    fun onButtonClick(button: Button) {
        aimybox.sendRequest(button.text)
    }

    override fun onRecognition(text: String) {
        widgets.add(RecognitionWidget(text))
        widgetsLiveData.value = ArrayList(widgets)
    }

    /**
     * The query takes the place of what was heard.
     */
    override fun onRequest(query: String) {
        // Typed text first shows as a recognition, and the query then takes its place: typing hi
        // leaves one hi request bubble, not two. A button query has no recognition before it, so
        // nothing is removed.
        if (widgets.isNotEmpty() && widgets.last() is RecognitionWidget) widgets.removeAt(widgets.size - 1)
        widgets.add(RequestWidget(query))
        widgetsLiveData.value = ArrayList(widgets)
    }

    override fun onResponse(response: JSONObject) {
        // The answer must hold a replies array, since getJSONArray throws without it; reply types
        // not handled below add nothing, and the list is published once after all replies.
        val replies = response.getJSONArray("replies")
        for (i in 0 until replies.length()) {
            val reply = replies.getJSONObject(i)
            when (reply.optString("type")) {
                "text" -> widgets.add(ResponseWidget(reply.optString("text")))
                "image" -> widgets.add(ImageWidget(reply.optString("url")))
                "buttons" -> {
                    val buttons = ArrayList<Button>()
                    val array = reply.getJSONArray("buttons")
                    for (j in 0 until array.length()) buttons.add(Button(array.getJSONObject(j).optString("text")))
                    widgets.add(ButtonsWidget(buttons))
                }
                "custom" -> {
                    val buttons = ArrayList<List<LinkButton>>()
                    val array = reply.getJSONArray("buttons")
                    for (j in 0 until array.length()) {
                        val button = array.getJSONObject(j)
                        // Each link button gets its own one-item row, so three buttons make three
                        // rows.
                        buttons.add(listOf(LinkButton(button.optString("text"), button.optString("url"))))
                    }
                    widgets.add(CustomResponseWidget(reply.optString("text"), buttons))
                }
                "attendance" -> widgets.add(
                    CustomAttendanceResponseWidget(
                        attendanceRows(reply.optJSONArray("program")),
                        attendanceRows(reply.optJSONArray("course")),
                        attendanceRows(reply.optJSONArray("session"))
                    )
                )
            }
        }
        widgetsLiveData.value = ArrayList(widgets)
    }

    override fun onError(e: Exception) {
        // Errors show as a text answer, using the message or, when that is null, the exception's
        // string.
        widgets.add(ResponseWidget(e.message ?: e.toString()))
        widgetsLiveData.value = ArrayList(widgets)
    }

    /**
     * Missing numeric fields read as zero and missing text fields as empty, through optInt and
     * optString.
     */
    private fun attendanceRows(array: JSONArray?): ArrayList<AttendanceTypeVADto> {
        val rows = ArrayList<AttendanceTypeVADto>()
        if (array == null) return rows
        for (i in 0 until array.length()) {
            val row = array.getJSONObject(i)
            rows.add(
                AttendanceTypeVADto(
                    row.optString("programName"), row.optString("sectionCode"), row.optString("facultyName"),
                    row.optString("courseName"), row.optString("attendanceType"), row.optInt("courseId"),
                    row.optInt("totalRecords"), row.optInt("presentRecords"), row.optInt("absentRecords")
                )
            )
        }
        return rows
    }

    override fun onCleared() {
        // The listener is cleared only while it is still this view model, so a newer one that took
        // over in its init keeps its callbacks.
        if (aimybox.listener === this) aimybox.listener = null
    }

    class Factory private constructor(private val aimybox: Aimybox) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AimyboxAssistantViewModel(aimybox) as T

        companion object {
            private var instance: Factory? = null

            /**
             * One factory per assistant.
             */
            fun getInstance(aimybox: Aimybox): Factory {
                // The cached factory is reused only for the same assistant instance; a call with
                // assistants A, A, B returns the same factory twice and then a new one that
                // replaces the cache.
                val factory = instance
                if (factory != null && factory.aimybox === aimybox) return factory
                return Factory(aimybox).also { instance = it }
            }
        }
    }
}
