// Stand-in for the voice assistant's dialog server, which can't be had here (the app's code names
// no endpoint of its own for it). It answers a query from the answers put into it, keyed by the
// query (letter case ignored); any other query gets a plain text answer saying that the dialog
// server is not available.
//
// An answer is the JSON the assistant screen reads:
//   {"query": "...", "text": "<what is spoken>", "replies": [ ... ]}
// with replies of these types:
//   {"type": "text", "text": "..."}
//   {"type": "image", "url": "..."}
//   {"type": "buttons", "buttons": [{"text": "..."}, ...]}
//   {"type": "custom", "text": "...", "buttons": [{"text": "...", "url": "..."}, ...]}
//   {"type": "attendance", "program": [row, ...], "course": [row, ...], "session": [row, ...]}
//     where a row has programName, sectionCode, facultyName, courseName, attendanceType, courseId,
//     totalRecords, presentRecords, absentRecords.
package com.oblaro.academiaaus.aimybox.standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StandInDialogApi {

    public static final String NOT_AVAILABLE = "The assistant's dialog server is not available.";

    private final Map<String, String> answers = new HashMap<>();

    /**
     * Sets the answer (JSON text, as above) given to [query].
     */
    public void putAnswer(String query, String answerJson) {
        answers.put(query.toLowerCase(Locale.ROOT), answerJson);
    }

    /**
     * Called off the main thread, like a request to a server.
     */
    public JSONObject send(String query) throws JSONException {
        String answer = answers.get(query.toLowerCase(Locale.ROOT));
        if (answer != null) {
            return new JSONObject(answer);
        }
        JSONObject reply = new JSONObject();
        reply.put("type", "text");
        reply.put("text", NOT_AVAILABLE);
        JSONObject response = new JSONObject();
        response.put("query", query);
        response.put("text", NOT_AVAILABLE);
        response.put("replies", new JSONArray().put(reply));
        return response;
    }
}
