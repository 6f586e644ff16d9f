package com.oblaro.academiaaus.aimybox.components.widget

/**
 * A button that leads to a screen of the app. [url] is "TT,<courseId>,<courseName>" for a course's
 * timetable, otherwise an assignment id.
 */
class LinkButton(text: String, val url: String) : Button(text)
