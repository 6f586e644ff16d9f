package com.oblaro.academiaaus.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.AppTest;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.aimybox.components.view.AimyboxButton;
import com.oblaro.academiaaus.aimybox.standin.StandInDialogApi;
import com.oblaro.academiaaus.helpers.AcademiaApp;
import com.oblaro.academiaaus.modules.timetable.coursewise.TimeTableCourseWiseDetailListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The assistant screen: a typed question, the answer's widgets, and a button to the screen it names. */
public class VoiceAssistantTest extends AppTest {

    private VoiceAssistantActivity ask(String question) {
        VoiceAssistantActivity screen = Robolectric.buildActivity(VoiceAssistantActivity.class).setup().get();
        AimyboxButton talk = screen.findViewById(R.id.fragment_aimybox_assistant_button);
        talk.getInput().setText(question);
        talk.getButton().performClick();
        return screen;
    }

    private static String lastAnswer(VoiceAssistantActivity screen) {
        RecyclerView list = screen.findViewById(R.id.fragment_aimybox_assistant_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        int rows = list.getChildCount();
        if (rows == 0) return null;
        TextView text = list.getChildAt(rows - 1).findViewById(R.id.aimybox_response_textView);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void anAnswersButtonOpensTheTimetableOfTheCourseItNames() {
        AcademiaApp app = (AcademiaApp) RuntimeEnvironment.getApplication();
        app.getAimybox().getConfig().getDialogApi().putAnswer("maths timetable",
                "{\"query\":\"maths timetable\",\"text\":\"Here it is\",\"replies\":[{\"type\":\"custom\","
                        + "\"text\":\"Your Maths timetable\",\"buttons\":[{\"text\":\"maths\",\"url\":\"TT,12,Maths\"}]}]}");

        VoiceAssistantActivity screen = ask("maths timetable");
        waitUntil("the answer", () -> "Your Maths timetable".equals(lastAnswer(screen)));

        RecyclerView list = screen.findViewById(R.id.fragment_aimybox_assistant_recycler);
        ListView buttons = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.lvButton);
        View row = buttons.getAdapter().getView(0, null, buttons);
        assertEquals("Maths", ((TextView) row.findViewById(R.id.tvButton)).getText().toString());
        row.findViewById(R.id.tvButton).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TimeTableCourseWiseDetailListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("courseId"));
        assertEquals("Maths", next.getStringExtra("courseName"));
    }

    @Test
    public void aQuestionTheDialogServerCannotAnswerSaysSo() {
        VoiceAssistantActivity screen = ask("what is for lunch");
        waitUntil("the answer", () -> StandInDialogApi.NOT_AVAILABLE.equals(lastAnswer(screen)));
    }
}
