/*
 * Handles a tap on a campus row shown in a dialog. It closes the dialog, stores the chosen entry's
 * "id" and "value" as the academy location in shared preferences, and then has the activity
 * repopulate its logo and programs.
 */
package com.oblaro.academiaaus.modules.dashboard

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import org.json.JSONObject

class BrandCampusItemClickListener(private val alertDialog: Dialog, private val campusList: ArrayList<JSONObject>, private val activity: DashboardActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        alertDialog.dismiss()
        val value = campusList[position]
        // optInt and optString fall back to 0 and an empty string when a key is missing, so a bad
        // entry is still stored rather than throwing.
        val academyLocationID = value.optInt("id")
        val academyLocationName = value.optString("value")
        activity.sharedPrefrenceManager.academyLocationIDInSP = academyLocationID
        activity.sharedPrefrenceManager.academyLocationNameInSP = academyLocationName
        activity.populateAcademyLogo()
        activity.populatePrograms()
    }
}
