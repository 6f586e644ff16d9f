/*
 * Stateless static helpers grouped by section; nothing is kept between calls. Date text takes
 * three shapes: yyyy-MM-dd in requests and responses, the organisation's stored pattern on screen,
 * and dd-MM-yyyy for payment dates. getDateFormatFromString does every text-to-text date
 * conversion and returns "" for text that does not parse. The view, dialog and toast helpers act
 * on whatever views and contexts are passed in, and like all view work they belong on the main
 * thread.
 */
package com.oblaro.academiaaus.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.managers.SharedPrefrenceManager;
import com.oblaro.academiaaus.modules.dashboard.models.CurrencyDto;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;

/**
 * Helpers shared by every screen: logging, string clean-up, dates in the organisation's formats
 * (stored at login by setDateFormatInSP / setTimeFormatInSP), spinners, buttons, dialogs,
 * permissions, and the OkHttp client and request builders handed to the networking library.
 */
public class ProjectUtils {

    /** Dates as the server takes them in request bodies and filters. */
    private static final String API_DATE_FORMAT = "yyyy-MM-dd";
    /** Day-month-year, read back by splitting on "-" (convertTimestampToDate3) and sent as the payment date. */
    private static final String DISPLAY_DATE_FORMAT = "dd-MM-yyyy";

    /*======== Logging and strings ========*/

    public static void showLog(String tag, String message) {
        // String.valueOf logs a null tag or message as the text "null".
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    /** null and "null" become "", anything else is returned as it is. */
    public static String getCorrectedString(String value) {
        // The comparison ignores case, so "NULL" is cleared too. " null " with surrounding spaces
        // is kept; getCorrectedString2 handles that case.
        if (value == null || value.equalsIgnoreCase("null")) return "";
        return value;
    }

    /** Like getCorrectedString, and surrounding spaces are dropped. */
    public static String getCorrectedString2(String value) {
        if (value == null) return "";
        // Trimming comes first, so "  null " also gives "", and "  Ann " gives "Ann".
        String trimmed = value.trim();
        if (trimmed.equalsIgnoreCase("null")) return "";
        return trimmed;
    }

    /** First letter upper-case, e.g. "bearer" becomes "Bearer". */
    public static String capitalize(String value) {
        if (value == null || value.isEmpty()) return "";
        // Locale.ROOT keeps the result independent of the device language, since a Turkish locale
        // would upper-case "i" differently. Only the first letter changes, so "hELLO" gives
        // "HELLO".
        return value.substring(0, 1).toUpperCase(Locale.ROOT) + value.substring(1);
    }

    /**
     * Needs at least one character: "a,b," gives "a,b", while "" throws
     * StringIndexOutOfBoundsException.
     */
    public static String removeLastChar(String value) {
        return value.substring(0, value.length() - 1);
    }

    /** The list joined with commas: ["a", "b"] gives "a,b". */
    public static String getStringWithComma(ArrayList<String> list) {
        if (list == null) return "";
        // An empty list gives "", the same as null.
        return TextUtils.join(",", list);
    }

    /** Thousands separators and two decimals: 12345.5 gives "12,345.50". */
    public static String getAmountWithComma(double amount) {
        // DecimalFormat takes its grouping and decimal marks from the device locale, so some
        // locales show "12.345,50". Negative amounts keep their sign, so -1500 gives "-1,500.00".
        return new DecimalFormat("#,##0.00").format(amount);
    }

    /** Removes spaces typed into a field (the password field), keeping the cursor at the end. */
    public static void hideSpace(Editable editable, EditText editText) {
        String text = editable.toString();
        // Rewrites only when a space is present. When this runs from a TextWatcher, setText
        // triggers the watcher again, and on that second pass there is no space, so the calls
        // stop.
        if (text.contains(" ")) {
            String noSpaces = text.replace(" ", "");
            editText.setText(noSpaces);
            // Without this, setText would put the cursor at the start of the field.
            editText.setSelection(noSpaces.length());
        }
    }

    public static boolean isEmailValid(String email) {
        // The whole string must match, so an address with a leading space is rejected.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Digits only, with a length from minLength to maxLength. */
    public static boolean isPhoneNumberValid(int minLength, int maxLength, String number) {
        // For example, (10, 12, "9876543210") passes, nine digits fail on length, and a space or a
        // plus sign fails the digits check.
        return number.length() >= minLength && number.length() <= maxLength && TextUtils.isDigitsOnly(number);
    }

    /** A colour ("#RRGGBB") for the first letter of a name, the same letter always giving the same colour. */
    public static String colorForCharacter(String character) {
        String[] colors = {"#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#009688",
                "#4CAF50", "#FF9800", "#795548", "#607D8B", "#00BCD4", "#8BC34A"};
        // A null or empty name gets the first colour.
        if (character == null || character.isEmpty()) return colors[0];
        char c = Character.toUpperCase(character.charAt(0));
        // Upper-casing first makes "a" and "A" share a colour. The character code modulo 13 picks
        // the entry: 'A' (65) gives index 0 and 'B' (66) gives index 1, so letters 13 apart, such
        // as 'A' and 'N', share one.
        return colors[Math.abs(c) % colors.length];
    }

    /** 1: an image, compressed before upload; 2: a document, zipped before upload; 0: anything else. */
    public static int getExtensionType(String extension) {
        // Matches only lower-case extensions without the dot, so "JPG" and ".jpg" both give 0.
        // "gif" is not listed here and also gives 0.
        switch (extension) {
            case "jpg":
            case "jpeg":
            case "png":
            case "bmp":
            case "webp":
                return 1;
            case "pdf":
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "txt":
            case "csv":
            case "rtf":
            case "odt":
                return 2;
            default:
                return 0;
        }
    }

    /** The icon for a file, chosen from the extension of its name. */
    public static int showDocIcon(String fileName) {
        // Unlike getExtensionType, this lower-cases the name and takes the text after the last
        // dot, so "Report.Final.PDF" gets the PDF icon. A name with no dot, or ending in a dot,
        // gets the default icon.
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.ROOT);
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        switch (extension) {
            case "pdf":
                return R.drawable.ic_doc_pdf;
            case "doc":
            case "docx":
            case "odt":
            case "rtf":
            case "txt":
                return R.drawable.ic_doc_word;
            case "xls":
            case "xlsx":
            case "csv":
                return R.drawable.ic_doc_excel;
            case "ppt":
            case "pptx":
                return R.drawable.ic_doc_ppt;
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return R.drawable.ic_doc_image;
            case "zip":
            case "rar":
                return R.drawable.ic_doc_zip;
            default:
                return R.drawable.default_doc;
        }
    }

    /*======== Currency ========*/

    /** The symbol of the currency whose id is currencyId in list; "" when none matches. */
    public static String getCurrencySymbol(String currencyId, ArrayList<CurrencyDto> list) {
        // The id is compared as text, so "3" matches id 3 but "03" does not. The first match wins.
        for (CurrencyDto dto : list) {
            if (String.valueOf(dto.getId()).equalsIgnoreCase(currencyId)) {
                return Utils.getCurrencySymbol(dto.getCurrencyCode());
            }
        }
        return "";
    }

    public static class Utils {
        /** The symbol of an ISO 4217 code ("INR" gives "₹"); an unknown code is returned as it is. */
        public static String getCurrencySymbol(String currencyCode) {
            try {
                // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
                // 4217, including "", and the catch returns the code itself. The symbol follows
                // the device locale, so "USD" can appear as "$" or "US$".
                return Currency.getInstance(currencyCode).getSymbol();
            } catch (IllegalArgumentException e) {
                return currencyCode;
            }
        }
    }

    /*======== Dates ========*/

    /** The organisation's date pattern, as stored at login. */
    public static String getAcademiaFormatDate(Context context) {
        return new SharedPrefrenceManager(context).getDateFormatFromKey();
    }

    /** millis as a date in the organisation's date format. */
    public static String getAcademiaFormatLongDate(long millis, Context context) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe. Month
        // and day names follow the device language.
        return new SimpleDateFormat(getAcademiaFormatDate(context), Locale.getDefault()).format(new Date(millis));
    }

    /** millis as a time in the organisation's time format. */
    public static String getAcademiaFormatLongTime(long millis, Context context) {
        String format = new SharedPrefrenceManager(context).getTimeFormatFromKey();
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /** Midnight (local time) of the given date; month is 0-based as from a DatePicker. */
    public static long getLongDateFormat(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() removes the current time, including the milliseconds that set() leaves alone, so
        // the result lands exactly on midnight. Month 0 is January and 11 is December.
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /** A date shown in format (the organisation's) as the server takes it (yyyy-MM-dd); "" when it does not parse. */
    public static String getDateFormat(String format, String date) {
        return getDateFormatFromString(format, API_DATE_FORMAT, date);
    }

    /** yyyy-MM-dd to yyyy-MM. */
    public static String getDateFormat3(String date) {
        return getDateFormatFromString(API_DATE_FORMAT, "yyyy-MM", date);
    }

    /** A date as shown (the organisation's format) to yyyy-MM-dd (as sent). */
    public static String getDateFormat4(String date) {
        // Reads the pattern through the static SharedPrefrenceManager.getDateFormat instead of
        // through a context, unlike getAcademiaFormatDate.
        return getDateFormatFromString(SharedPrefrenceManager.getDateFormat(), API_DATE_FORMAT, date);
    }

    /** yyyy-MM-dd (as received) to the organisation's format (as shown). */
    public static String getDateFormat5(String date) {
        return getDateFormatFromString(API_DATE_FORMAT, SharedPrefrenceManager.getDateFormat(), date);
    }

    /** date re-written from inputFormat to outputFormat; "" when it does not parse. */
    public static String getDateFormatFromString(String inputFormat, String outputFormat, String date) {
        // A null date returns before parsing. An empty one throws ParseException inside the try
        // and also gives "".
        if (date == null) return "";
        try {
            // Parsing is lenient by default, so day 32 rolls into the next month instead of
            // failing. Text after the pattern is ignored, so a date followed by a time still
            // parses as the date alone.
            Date parsed = new SimpleDateFormat(inputFormat, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getDateFormatFromString2(String format, Date date) {
        // Formats a Date already in hand, so there is no parse step that could fail.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** date (in format) in the organisation's date format; "" when it does not parse. */
    public static String convertTimestampToDate(String format, String date, Context context) {
        return getDateFormatFromString(format, getAcademiaFormatDate(context), date);
    }

    /** millis as yyyy-MM-dd, as request bodies carry dates. */
    public static String convertTimestampToDate2(long millis) {
        // Uses the device time zone, so a millis value near midnight UTC can land on either
        // neighbouring day depending on the zone.
        return new SimpleDateFormat(API_DATE_FORMAT, Locale.getDefault()).format(new Date(millis));
    }

    /** millis as dd-MM-yyyy; "" for 0 (no date stored). */
    public static String convertTimestampToDate3(long millis) {
        // 0 is treated as no date instead of being formatted as the epoch.
        if (millis == 0) return "";
        return new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault()).format(new Date(millis));
    }

    /** millis as a payment date and time, e.g. "05 Mar 2024, 02:30 PM". */
    public static String convertTimestampToDate4(long millis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** Today as dd-MM-yyyy (the payment gateway's transaction date). */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.getDefault()).format(new Date());
    }

    /** millis as yyyy-MM (the month it falls in). */
    public static String getStringMonth(long millis) {
        // Uses the device time zone, so a millis value at the very start or end of a month can
        // fall in the neighbouring month.
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date(millis));
    }

    /** The time of a chat message, e.g. "02:30 PM". */
    public static String getChatTime(long millis) {
        // hh is the 12-hour clock and a is the AM/PM marker, whose text follows the device
        // language.
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** Whether current lies from startDate to endDate, all compared by month (yyyy-MM). */
    public static boolean checkDates(String startDate, String endDate, String currentDate) {
        // Parsing stops after the month, so full yyyy-MM-dd strings are accepted and compared by
        // month alone. Both ends are inclusive, and any input that does not parse gives false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        try {
            Date start = format.parse(startDate);
            Date end = format.parse(endDate);
            Date current = format.parse(currentDate);
            return !current.before(start) && !current.after(end);
        } catch (ParseException e) {
            return false;
        }
    }

    /** Whole days from fromDate to toDate, both in the organisation's date format. */
    public static String getCountOfDays(Context context, String fromDate, String toDate) {
        SimpleDateFormat format = new SimpleDateFormat(getAcademiaFormatDate(context), Locale.getDefault());
        try {
            // Rounding absorbs the hour gained or lost at a daylight-saving change: a week across
            // one measures 6.96 or 7.04 days and still gives 7. A toDate earlier than fromDate
            // gives a negative count; text that does not parse gives "0".
            long diff = format.parse(toDate).getTime() - format.parse(fromDate).getTime();
            return String.valueOf(Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)));
        } catch (ParseException e) {
            return "0";
        }
    }

    /** 0: ongoing (now within start..end), 1: past (ended), 2: upcoming (not started). */
    public static int getEventStatus(long startMillis, long endMillis) {
        // Equality at either end counts as ongoing: now equal to startMillis or endMillis returns
        // 0.
        long now = System.currentTimeMillis();
        if (now < startMillis) return 2;
        if (now > endMillis) return 1;
        return 0;
    }

    /** The events of a response, keeping only the entries that are JSON objects. */
    public static JSONArray correctEventArray(JSONArray events) {
        JSONArray corrected = new JSONArray();
        for (int i = 0; i < events.length(); i++) {
            // Numbers, strings and nulls are skipped and the objects keep their order, so callers
            // can read every index of the result as an object.
            if (events.optJSONObject(i) != null) corrected.put(events.optJSONObject(i));
        }
        return corrected;
    }

    /*======== Views ========*/

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new unattached View supplies the token, so getWindowToken is
        // never called on null.
        if (view == null) view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Use this form where the focused view is already known, for example in a fragment or dialog.
     */
    public static void hideKeyboard2(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Disables the view for half a second, so a double tap acts once. */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        // postDelayed runs the re-enable on the view's main-thread handler. It fires after half a
        // second whatever the click handler did, including a handler that returned early.
        view.postDelayed(() -> view.setEnabled(true), 500);
    }

    /** Disables the view for a second, so a double tap acts once. */
    public static void preventTwoClick2(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    /** Enabled with the active background, or disabled with the plain one. */
    public static void disableSpinner2(Spinner spinner, boolean enable) {
        spinner.setEnabled(enable);
        spinner.setBackgroundResource(enable ? R.drawable.spinner_bg : R.drawable.spinner_bg_normal);
    }

    public static void disableSpinner(Spinner spinner) {
        disableSpinner2(spinner, false);
    }

    /** Locks the spinner on its selection, keeping its background. */
    public static void disableSpinner3(Spinner spinner) {
        spinner.setEnabled(false);
        spinner.setClickable(false);
    }

    /** A list of zero or one entries offers no choice: the spinner is enabled only for two or more. */
    public static void spinnerModified(int size, Spinner spinner) {
        // A list holding a placeholder plus one entry has size 2, so the spinner is enabled.
        disableSpinner2(spinner, size > 1);
    }

    public static void enableButton(Button button, boolean enable) {
        button.setEnabled(enable);
        button.setBackgroundResource(enable ? R.drawable.bg_submit : R.drawable.bg_submit_disable);
    }

    public static void buttonEnable(boolean enable, Button button) {
        // Does the same as enableButton, with the arguments in the other order.
        enableButton(button, enable);
    }

    /** Hides view while the list scrolls down and shows it again when it scrolls up. */
    public static void showHideFloating(RecyclerView recyclerView, final View view) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Acts only on a change of direction. Scrolling further down while hidden, or up
                // while shown, does nothing, and a dy of 0 leaves the view as it is.
                if (dy > 0 && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                } else if (dy < 0 && view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void changeStatusBarColorNew(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucent status has to be cleared and system-bar drawing enabled, or
        // setStatusBarColor has no visible effect. color is a colour resource id, resolved here.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, color));
    }

    /*======== Dialogs ========*/

    public static void showDialog(Context context, String title, String message,
                                  DialogInterface.OnClickListener okListener,
                                  DialogInterface.OnClickListener cancelListener, boolean cancelable) {
        // A null listener lets that button simply dismiss the dialog. cancelable false also blocks
        // the back key and taps outside the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, cancelListener)
                .setCancelable(cancelable)
                .show();
    }

    public static void showDialog(Context context, String title, String message,
                                  DialogInterface.OnClickListener okListener, boolean cancelable) {
        // Only one button, so with cancelable false, OK is the only way out.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setCancelable(cancelable)
                .show();
    }

    /** A confirmation: Yes runs yesListener, No runs noListener. */
    public static void showDialog2(Context context, String title, String message,
                                   DialogInterface.OnClickListener yesListener,
                                   DialogInterface.OnClickListener noListener, boolean cancelable) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, yesListener)
                .setNegativeButton(android.R.string.no, noListener)
                .setCancelable(cancelable)
                .show();
    }

    /*======== Permissions and platform ========*/

    /** true when every permission is granted; otherwise asks for them with requestCode and returns false. */
    public static boolean hasPermissionInManifest(Activity activity, int requestCode, String[] permissions) {
        // The user's answer arrives later in the activity's onRequestPermissionsResult with
        // requestCode. Meanwhile the caller gets false and must act again once permission is
        // granted.
        if (allGranted(activity, permissions)) return true;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }

    /** As hasPermissionInManifest, the answer going to the fragment's onRequestPermissionsResult. */
    public static boolean hasPermissionInManifest2(Fragment fragment, int requestCode, String[] permissions) {
        // requireContext throws when the fragment is not attached, so call this only while it is.
        if (allGranted(fragment.requireContext(), permissions)) return true;
        fragment.requestPermissions(permissions, requestCode);
        return false;
    }

    private static boolean allGranted(Context context, String[] permissions) {
        // An empty array counts as all granted, so the callers return true without asking.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean hasAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean hasAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static void shareApp(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the app picker every time, even when the user has set a default app
        // for plain text.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void openBrowser(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /*======== Files ========*/

    /** The display name of the file behind uri, or its path when the provider gives none. */
    public static String getRealFileName(Uri uri, Context context) {
        // Asks only for DISPLAY_NAME, and the finally block closes the cursor even on an early
        // return. A null cursor, an empty one or a null name all fall back to uri.getPath().
        Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0);
            } finally {
                cursor.close();
            }
        }
        return uri.getPath();
    }

    public static Bitmap uriToBitmap(Context context, Uri uri) throws FileNotFoundException {
        // Decodes at full size with no sampling, unlike ImageRotation. openInputStream throws
        // FileNotFoundException when the content cannot be opened.
        InputStream input = context.getContentResolver().openInputStream(uri);
        return BitmapFactory.decodeStream(input);
    }

    /*======== Networking ========*/

    /** The client every request is sent with; its ServerRedirect sends the fixed hosts to the stored server address. */
    public static OkHttpClient getOkHttpClient() {
        // Builds a new client on every call. addInterceptor registers an application interceptor,
        // which sees each call once, before any redirect or retry.
        return new OkHttpClient.Builder()
                .addInterceptor(new ServerRedirect())
                .build();
    }

    public static ANRequest.MultiPartBuilder androidNetworkingUploadMultiPart(String url) {
        // Only starts the builder; the caller adds parts and headers and then runs the request.
        return AndroidNetworking.upload(url);
    }
}
