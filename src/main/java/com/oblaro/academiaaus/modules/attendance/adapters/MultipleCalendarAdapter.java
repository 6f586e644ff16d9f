/*
 * Builds the day cells of a month grid and marks each day with attendance records taken from a
 * list of JSON objects. The constructor pins the shown month to its first day and calls
 * refreshDays, which fills a shared list of "yyyy-MM-dd" keys covering whole weeks, starting with
 * the last days of the previous month. getView then renders one cell per key and calls
 * setEventView to apply that day's records. COMPLETE_DAY colors the whole cell by status, while
 * COURSE_LEVEL and MULTIPLE_SESSION show present, absent or other dots and open a dialog listing
 * the day's records on click. The grid, the in-month check and the greying of padding days all
 * read the same month calendar.
 */
package com.oblaro.academiaaus.modules.attendance.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.utils.BaseActivity;
import com.oblaro.academiaaus.utils.ProjectUtils;
import com.oblaro.academiaaus.widgets.CircularTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MultipleCalendarAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's calendar object itself, since the constructor assigns the reference. The
     * constructor's change of its day to 1 is therefore visible to the caller, and every in-month
     * comparison reads its MONTH field.
     */
    private Calendar month;
    /**
     * Working clone made by refreshDays. getMaxP moves it back one month, and the first grid date
     * is then derived from it.
     */
    private GregorianCalendar pmonth;
    /**
     * Static, so one list is shared by all instances. Constructing another adapter assigns a new
     * list that every instance then reads, and refreshDays clears and refills it in place.
     */
    private static List<String> dayString;
    /**
     * US-locale formatter that produces the keys stored in dayString. Records are matched to cells
     * by plain string equality of their "date" value against these zero-padded keys.
     */
    private DateFormat df;
    private List<JSONObject> attendanceList;
    /**
     * Chooses both the cell layout and the marking style. It is compared against "COURSE_LEVEL",
     * "MULTIPLE_SESSION" and "COMPLETE_DAY".
     */
    public  String attendanceType;
    public final static String tag = "MultipleCalendarAdapter";

    public MultipleCalendarAdapter(Context context,GregorianCalendar shownMonth,List<JSONObject> attendanceList,String attendanceType) {
        this.attendanceList = attendanceList;
        this.attendanceType = attendanceType;

        dayString = new ArrayList<String>();
        // Changes the default locale for the whole process, so the formatters below that are built
        // without an explicit locale also use US conventions.
        Locale.setDefault(Locale.US);
        month = shownMonth;
        this.context = context;
        // Day 1 gives refreshDays the weekday on which the month starts. It also keeps getMaxP's
        // one-month shift from overflowing, since March 31 minus one month would be Feb 31 and
        // would roll forward into March.
        month.set(GregorianCalendar.DAY_OF_MONTH, 1);
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // The grid must be filled before getCount is first asked, because getCount and getItem
        // read dayString directly.
        refreshDays();

    }

    public int getCount() {
        return dayString.size();
    }

    public Object getItem(int position) {
        return dayString.get(position);
    }

    /**
     * Every cell reports id 0, so ids cannot tell cells apart.
     */
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;
        String day;
        // The COURSE_LEVEL and MULTIPLE_SESSION branches are identical and use cal_item2, which
        // holds the dot views. Any other type falls to the last branch, which uses cal_item and
        // styles the whole cell background.
        if(attendanceType.equals("COURSE_LEVEL")){
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.cal_item2, null);
            }
            CircularTextView dayView = v.findViewById(R.id.date);
            day = dayString.get(position);
            String[] separatedDays = day.split("-");
            // Takes the day part of the key and strips leading zeros, so "2024-03-05" shows "5"
            // while "2024-03-10" keeps "10".
            String gridValue = separatedDays[2].replaceFirst("^0*", "");// date

            // The text color is reset first because convertView may be a recycled cell that was
            // styled for another date.
            dayView.setTextColor(Color.BLACK);
            // Today gets the highlight color only when it also lies in the shown month, so it
            // stays plain when it appears among the padding days.
            if (isItToday(dayString.get(position)) == true && isTheDateInThisMonth(dayString.get(position)) == true) {
                dayView.setTextColor(ContextCompat.getColor(context, R.color.colorForCurrentDate));
            }else {
                dayView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
            dayView.setText(gridValue);

            String getDay = dayString.get(position);

            String pattern = "yyyy-MM-dd";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

            try {
                Date date = dateFormat.parse(getDay);

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int getMonth = cal.get(Calendar.MONTH);
                // Padding days from the neighbouring months are greyed. Comparing only MONTH is
                // enough because a grid spans just three adjacent months, e.g. December, January
                // and February.
                if (getMonth != month.get(Calendar.MONTH)) {
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.colorSlateGray));
                }

            } catch (Exception e){
                // A parse failure only skips the greying, and the cell is still shown.
                Logger.e(tag,e.getMessage());
            }
            // All three dots are hidden before setEventView, because a recycled view may still
            // show dots from another date and setEventView only turns dots on.
            v.findViewById(R.id.ViewForPresentDot).setVisibility(View.GONE);
            v.findViewById(R.id.ViewForAbsentDot).setVisibility(View.GONE);
            v.findViewById(R.id.ViewForOtherDot).setVisibility(View.GONE);
            setEventView(v, position, dayView);
            return v;
        }else if(attendanceType.equals("MULTIPLE_SESSION")){
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.cal_item2, null);
            }
            CircularTextView dayView = v.findViewById(R.id.date);
            day = dayString.get(position);
            String[] separatedDays = day.split("-");
            String gridValue = separatedDays[2].replaceFirst("^0*", "");// date

            dayView.setTextColor(Color.BLACK);
            if (isItToday(dayString.get(position)) == true && isTheDateInThisMonth(dayString.get(position)) == true) {
                dayView.setTextColor(ContextCompat.getColor(context, R.color.colorForCurrentDate));
            }else {
                dayView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
            dayView.setText(gridValue);

            String getDay = dayString.get(position);

            String pattern = "yyyy-MM-dd";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

            try {
                Date date = dateFormat.parse(getDay);

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int getMonth = cal.get(Calendar.MONTH);
                if (getMonth != month.get(Calendar.MONTH)) {
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.colorSlateGray));
                }

            } catch (Exception e){
                Logger.e(tag,e.getMessage());
            }
            v.findViewById(R.id.ViewForPresentDot).setVisibility(View.GONE);
            v.findViewById(R.id.ViewForAbsentDot).setVisibility(View.GONE);
            v.findViewById(R.id.ViewForOtherDot).setVisibility(View.GONE);
            setEventView(v, position, dayView);
            return v;
        }else {
            CircularTextView dayView;
            if (v == null) {
                LayoutInflater vi = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.cal_item, null);
            }
            dayView = v.findViewById(R.id.date);
            day = dayString.get(position);
            String[] separatedDays = day.split("-");
            String gridValue = separatedDays[2].replaceFirst("^0*", "");// date

            dayView.setTextColor(Color.BLACK);
            if (isItToday(dayString.get(position)) == true && isTheDateInThisMonth(dayString.get(position)) == true) {
                // Today is drawn as a rounded shape filled with the current-date color, with white
                // text. The cast requires rounded_corner_attendance to inflate to a
                // GradientDrawable.
                v.setBackgroundResource(R.drawable.rounded_corner_attendance);
                GradientDrawable bgShape = (GradientDrawable) v.getBackground();
                bgShape.setColor(ContextCompat.getColor(context, R.color.colorForCurrentDate));
                dayView.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }else {
                // Other days are reset to white so a recycled cell loses any old highlight.
                // setEventView may then repaint the cell.
                v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                dayView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
            dayView.setText(gridValue);

            String getDay = dayString.get(position);

            String pattern = "yyyy-MM-dd";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

            try {
                Date date = dateFormat.parse(getDay);

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int getMonth = cal.get(Calendar.MONTH);
                if (getMonth != month.get(Calendar.MONTH)) {
                    dayView.setTextColor(ContextCompat.getColor(context, R.color.colorSlateGray));
                }

            } catch (Exception e){
                Logger.e(tag,e.getMessage());
            }
            setEventView(v, position, dayView);
            return v;
        }

    }


    /**
     * Rebuilds dayString as weeks × 7 consecutive dates, starting on the Sunday on or before the
     * 1st of month, because DAY_OF_WEEK counts Sunday as 1. Call it again whenever month should be
     * shown afresh.
     */
    public void refreshDays() {
        // clear items
        dayString.clear();
        Locale.setDefault(Locale.US);
        pmonth = (GregorianCalendar) month.clone();
        // month start day. ie; sun, mon, etc
        int firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
        // finding number of weeks in current month.
        int actualMaxAllowed = month
                .getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
        // allocating maximum row number for the gridview.
        int daysAllLocate = actualMaxAllowed * 7;
        // number of days in the previous month
        int maxP = getMaxP();
        // March 2024 starts on a Friday (DAY_OF_WEEK 6) and February has 29 days, so calMaxP = 29
        // - 5 = 24. The grid opens on Feb 25, and six weeks give 42 cells ending on Apr 6.
        int calMaxP = maxP - (firstDay - 1);// calendar offday
        // ie; 31 offday
        // 31-(5-1)=27 offday
        GregorianCalendar calendar = (GregorianCalendar) pmonth.clone();
        // When the month starts on a Sunday, calMaxP equals maxP. Day maxP + 1 then rolls over on
        // the lenient calendar to the 1st of the shown month, so no padding days come first.
        calendar.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

        for (int n = 0; n < daysAllLocate; n++) {
            // getting day from date
            String dayStr = df.format(calendar.getTime());
            calendar.add(GregorianCalendar.DATE, 1);
            dayString.add(dayStr);
        }
    }

    /**
     * Returns the number of days in the month before month, leaving pmonth set to that month as a
     * side effect. January is a special case and maps to December of the previous year; for March
     * 2024 the result is 29.
     */
    private int getMaxP() {
        int maxPrevDate;
        if (month.get(GregorianCalendar.MONTH) == month
                .getActualMinimum(GregorianCalendar.MONTH)) {
            pmonth.set((month.get(GregorianCalendar.YEAR) - 1),
                    month.getActualMaximum(GregorianCalendar.MONTH), 1);
        } else {
            // Only MONTH is lowered here. The day stays 1 from the clone, so the shift cannot roll
            // into another month.
            pmonth.set(GregorianCalendar.MONTH,
                    month.get(GregorianCalendar.MONTH) - 1);
        }
        maxPrevDate = pmonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        return maxPrevDate;
    }

    /**
     * Scans every record for each cell, so the work grows with records × cells. A record missing
     * "date" or "attendanceStatus" throws JSONException, which is logged and skips only that
     * record. When several records share a date, the last one decides the COMPLETE_DAY color,
     * while the dot branches can show several dots at once.
     */
    public void setEventView(View v, final int pos2, CircularTextView txt) {
        int len = attendanceList.size();

        for (int i = 0; i < len; i++) {
            try {
                if (attendanceType.equals("COMPLETE_DAY")) {
                    JSONObject jsonObject = attendanceList.get(i);
                    String date = jsonObject.getString("date");
                    String attendanceStatus = jsonObject.getString("attendanceStatus");

                    int len2 = dayString.size();
                    if (len2 > pos2) {
                        // Only cells inside the shown month are marked, so a record dated on a
                        // padding day leaves that cell plain.
                        if (dayString.get(pos2).equals(date) && isTheDateInThisMonth(dayString.get(pos2)) == true) {
                            v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));

                            // Status is matched ignoring case. Anything other than Present or
                            // Absent falls to the yellow "other" case.
                            if (attendanceStatus.equalsIgnoreCase("Present")) {

                                // setBackgroundResource replaces the white color set just above
                                // with the shape drawable, which is then tinted by status.
                                v.setBackgroundResource(R.drawable.rounded_corner_attendance);
                                GradientDrawable bgShape = (GradientDrawable) v.getBackground();
                                bgShape.setColor(ContextCompat.getColor(context, R.color.colorForPresentDate));
                                txt.setTextColor(Color.WHITE);
                            } else if (attendanceStatus.equalsIgnoreCase("Absent")) {
                                v.setBackgroundResource(R.drawable.rounded_corner_attendance);
                                GradientDrawable bgShape = (GradientDrawable) v.getBackground();
                                bgShape.setColor(ContextCompat.getColor(context, R.color.colorRed));
                                txt.setTextColor(Color.WHITE);

                            } else {
                                v.setBackgroundResource(R.drawable.rounded_corner_attendance);
                                GradientDrawable bgShape = (GradientDrawable) v.getBackground();
                                bgShape.setColor(ContextCompat.getColor(context, R.color.colorYellow));
                                txt.setTextColor(Color.WHITE);
                            }

                        }
                    }
                } else if(attendanceType.equals("MULTIPLE_SESSION")){
                    JSONObject jsonObject = attendanceList.get(i);
                    String date = jsonObject.getString("date");
                    String attendanceStatus = jsonObject.getString("attendanceStatus");

                    View viewForPresentDot = v.findViewById(R.id.ViewForPresentDot);
                    View viewForAbsentDot = v.findViewById(R.id.ViewForAbsentDot);
                    View viewForOtherDot = v.findViewById(R.id.ViewForOtherDot);

                    int len2 = dayString.size();
                    if (len2 > pos2) {
                        // Each matching record turns on the dot for its status. The dots were
                        // hidden earlier in getView.
                        if (dayString.get(pos2).equals(date) && isTheDateInThisMonth(dayString.get(pos2)) == true) {
                            v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));

                            if (attendanceStatus.equalsIgnoreCase("Present")) {
                                viewForPresentDot.setVisibility(View.VISIBLE);
                            } else if (attendanceStatus.equalsIgnoreCase("Absent")) {
                                viewForAbsentDot.setVisibility(View.VISIBLE);
                            } else {
                                viewForOtherDot.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                    // A listener is set once per record, and each replaces the previous identical
                    // one. When attendanceList is empty, this method sets none, so a recycled view
                    // keeps whatever listener it already had.
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < attendanceList.size(); i++) {
                                JSONObject jsonObject = attendanceList.get(i);
                                String date = jsonObject.optString("date");
                                String attendanceStatus = jsonObject.optString("attendanceStatus");

                                // len2 is the list size captured when the listener was created,
                                // not the size at click time.
                                if (len2 > pos2) {
                                    if (dayString.get(pos2).equals(date) && isTheDateInThisMonth(dayString.get(pos2)) == true) {
                                        // Inside onClick, v is the clicked cell, since the
                                        // parameter shadows the outer one. For each matching
                                        // in-month record this only sets the cell's background to
                                        // white, and the status branches do nothing.
                                        v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));

                                        if (attendanceStatus.equalsIgnoreCase("Present")) {

                                        } else if (attendanceStatus.equalsIgnoreCase("Absent")) {

                                        } else {

                                        }

                                    }
                                }
                            }
                            // The cell's key goes through ProjectUtils.convertTimestampToDate with
                            // the key pattern, and the result is handed to the dialog. context
                            // must be a BaseActivity, or the cast below throws ClassCastException
                            // on click.
                            String originalDate = ProjectUtils.convertTimestampToDate("yyyy-MM-dd",dayString.get(pos2),context);
                            List<JSONObject> attendanceDesList = new ArrayList<>();
                            for (int i = 0; i < attendanceList.size(); i++){
                                JSONObject jsonObject = attendanceList.get(i);
                                // Collects every record with exactly this date. Unlike the marking
                                // above, there is no in-month check, so clicking a padding day
                                // lists that day's records too.
                                if (jsonObject.optString("date").equals(dayString.get(pos2))){
                                    attendanceDesList.add(jsonObject);
                                }

                            }

                            ((BaseActivity) context).showMultipleAttendanceDialog(context,attendanceDesList,originalDate,attendanceType);

                        }
                    });
                } else {
                    // Same marking and click handling as MULTIPLE_SESSION. This branch serves
                    // COURSE_LEVEL and any type other than COMPLETE_DAY.
                    JSONObject jsonObject = attendanceList.get(i);
                    String date = jsonObject.getString("date");
                    String attendanceStatus = jsonObject.getString("attendanceStatus");

                    View viewForPresentDot = v.findViewById(R.id.ViewForPresentDot);
                    View viewForAbsentDot = v.findViewById(R.id.ViewForAbsentDot);
                    View viewForOtherDot = v.findViewById(R.id.ViewForOtherDot);

                    int len2 = dayString.size();
                    if (len2 > pos2) {
                        if (dayString.get(pos2).equals(date) && isTheDateInThisMonth(dayString.get(pos2)) == true) {
                            v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));

                            if (attendanceStatus.equalsIgnoreCase("Present")) {
                                viewForPresentDot.setVisibility(View.VISIBLE);
                            } else if (attendanceStatus.equalsIgnoreCase("Absent")) {
                                viewForAbsentDot.setVisibility(View.VISIBLE);
                            } else {
                                viewForOtherDot.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < attendanceList.size(); i++) {
                                JSONObject jsonObject = attendanceList.get(i);
                                String date = jsonObject.optString("date");
                                String attendanceStatus = jsonObject.optString("attendanceStatus");

                                if (len2 > pos2) {
                                    if (dayString.get(pos2).equals(date) && isTheDateInThisMonth(dayString.get(pos2)) == true) {
                                        v.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));

                                        if (attendanceStatus.equalsIgnoreCase("Present")) {

                                        } else if (attendanceStatus.equalsIgnoreCase("Absent")) {

                                        } else {

                                        }

                                    }
                                }
                            }
                            String originalDate = ProjectUtils.convertTimestampToDate("yyyy-MM-dd",dayString.get(pos2),context);
                            List<JSONObject> attendanceDesList = new ArrayList<>();
                            for (int i = 0; i < attendanceList.size(); i++){
                                JSONObject jsonObject = attendanceList.get(i);
                                if (jsonObject.optString("date").equals(dayString.get(pos2))){
                                    attendanceDesList.add(jsonObject);
                                }

                            }

                            ((BaseActivity) context).showMultipleAttendanceDialog(context,attendanceDesList,originalDate,attendanceType);

                        }
                    });
                }
            } catch (JSONException e) {
                // Only this record is skipped. The loop goes on with the next one.
                Logger.e(tag,e.getMessage());
            }
        }

    }

    /**
     * Only MONTH is compared and the year is ignored, so "2023-03-10" counts as in the month while
     * March 2024 is shown. An unparseable date returns false, so such a cell is never marked.
     */
    public boolean isTheDateInThisMonth(String inputDate) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

        try {
            Date date = dateFormat.parse(inputDate);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int getMonth = cal.get(Calendar.MONTH);
            return getMonth == month.get(Calendar.MONTH);
        } catch (ParseException e) {
            Logger.e("MultipleCalendarAdapter",e.getMessage());
        }

        return false;

    }

    /**
     * Disables the given view and returns that same view. pos has no effect on the result.
     */
    public View setSelected(View view, int pos) {
        view.setEnabled(false);
        return view;
    }

    /**
     * Formats the current device date in the same "yyyy-MM-dd" pattern and compares the strings.
     * Only zero-padded keys like those from df can match, so "2024-3-5" never counts as today.
     */
    public boolean isItToday(String inputDate) {
        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);

        if (inputDate.equals(formattedDate)) return true;

        return false;
    }
}
