/*
 * Backs a ListView for switching between students, each given as a JSONObject. getView inflates a
 * row or reuses one, then fills in the name and the photo through Glide. It also shows a green
 * tick on the current student. That is the student stored in shared preferences when a positive id
 * is saved, and otherwise the one flagged isLoggedInStudent.
 */
package com.oblaro.academiaaus.modules.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.helpers.Logger
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.widgets.CircularImage
import org.json.JSONObject

/**
 * The constructor context must be non-null, because the superclass receives it with !!.
 */
class SwitchStudentAdapter(context: Context?, var switchStudentList: List<JSONObject>) : ArrayAdapter<JSONObject>(context!!, 0, switchStudentList) {

    private var context: Context? = context
    /**
     * Built once from the construction context, so setContext does not change which preferences
     * instance is read.
     */
    var sharedPrefrenceManager: SharedPrefrenceManager? = SharedPrefrenceManager(this.context)

    fun getAdapterContext(): Context? {
        return context
    }

    /**
     * Replaces the context used for inflating rows and for Glide.
     */
    fun setContext(context: Context?) {
        this.context = context
    }

    override fun getCount(): Int {
        return switchStudentList.size
    }

    override fun getItem(position: Int): JSONObject? {
        return switchStudentList.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is reused as-is, so every field below is reassigned on each call
        // to clear the previous student's state.
        var view: View = convertView ?: LayoutInflater.from(getAdapterContext()).inflate(R.layout.switch_student_item, parent, false)

        val studentNameTV = view!!.findViewById<TextView>(R.id.studentName)
        val studentImageView = view.findViewById<View>(R.id.studentImage) as CircularImage
        val greenTickView = view.findViewById<ImageView>(R.id.greenTick)

        val JObject: JSONObject? = getItem(position)

        try {
            // optString returns an empty string when the key is missing, so a missing name leaves
            // the row blank.
            studentNameTV.text = JObject!!.optString("studentCodeAndPrintName")

            var imageUrl = ProjectUtils.getCorrectedString(JObject!!.optString("photoUrl"))

            if(!imageUrl.equals("",true))

            {
                // The stored photo path is relative and is appended to a fixed uploads prefix.
                imageUrl = "https://erp.example/resources/images/uploads" + imageUrl

            }


            // The user icon is shown while the photo loads.
            Glide.with(getAdapterContext()!!).load(imageUrl).placeholder(R.drawable.icon_user).into(studentImageView)

            // optInt returns 0 when studentId is missing.
            var studentID = JObject!!.optInt("studentId")
            val selectedUserID = sharedPrefrenceManager!!.getSelectedUserIDFromKey()

            // With a stored id of 42, only the row whose studentId is 42 gets the tick. When the
            // stored id is 0 or less, the isLoggedInStudent flag decides instead.
            if(selectedUserID > 0)
            {
                if(studentID == selectedUserID )
                {

                    greenTickView.visibility = View.VISIBLE
                }else
                     greenTickView.visibility = View.GONE

            }else{

                if(JObject!!.optBoolean("isLoggedInStudent") )
                {

                    greenTickView.visibility = View.VISIBLE
                }else
                    greenTickView.visibility = View.GONE

            }

        } catch (ex:Exception)
        {
            // Errors are only logged, and the partly filled view is still returned.
            Logger.e("SwitchStudentAdapter", ex.message)
        }

        return view
    }
}
