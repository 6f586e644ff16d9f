/*
 * Runs DbHelper under Robolectric with the application's context and checks two things. A second
 * insertAllCurrency call replaces a stored row rather than adding one. TranslationManager, built
 * after translation rows are stored, reads each label from them.
 */
package com.oblaro.academiaaus.sqlitedb;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.oblaro.academiaaus.managers.TranslationManager;
import com.oblaro.academiaaus.modules.dashboard.models.CurrencyDto;
import com.oblaro.academiaaus.modules.login.TranslationKeys;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tables that sign-in fills and every screen reads: currencies and translated labels. */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aCurrencyStoredAgainIsUpdatedNotAdded() {
        DbHelper db = new DbHelper(context);
        db.insertAllCurrency(new ArrayList<>(Arrays.asList(
                new CurrencyDto("1", "Rupee", "INR"), new CurrencyDto("2", "Rand", "ZAR"))));
        // Row "1" comes again with a new name, and the size of 2 below expects it replaced, not
        // appended.
        db.insertAllCurrency(new ArrayList<>(Arrays.asList(new CurrencyDto("1", "Indian rupee", "INR"))));

        ArrayList<CurrencyDto> all = db.getAllCurrency();
        assertEquals(2, all.size());
        assertEquals("Indian rupee", all.get(0).getName());
    }

    @Test
    public void theSchoolsOwnLabelWinsOverTheDefaultOne() {
        // Judged by the expectations: when the fourth value is non-empty it wins ("Alerts"), and
        // when it is empty the third value is used ("Home page"), never the second.
        new DbHelper(context).insertAllTranslation(new ArrayList<>(Arrays.asList(
                new TranslationKeys("1", "Notifications", "Notifications", "Alerts"),
                new TranslationKeys("2", "Dashboard", "Home page", ""))));

        // Built only after the rows are stored, since the labels are expected in its fields right
        // after construction.
        TranslationManager labels = new TranslationManager(context);
        assertEquals("Alerts", labels.notificationKey);
        assertEquals("Home page", labels.dashboardKey);
    }
}
