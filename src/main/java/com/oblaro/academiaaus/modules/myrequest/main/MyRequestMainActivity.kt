/*
 * Shows the signed-in student's service requests and lets them raise a new one. Loading is a chain
 * of three steps: getRequesterData shows the shimmer and calls populateMyRequestContent, which
 * posts a search built by getJSONMyRequestService and stores the rows in jsonArray1. Its callback
 * always calls loadRaiseRequestCategory, which stores the raisable categories in jsonArray2 and
 * then calls populateData to fill the list and hide the shimmer. Raising a request walks a
 * three-panel dialog (category, optional sub-category, request type) switched by updatePopupUI,
 * and each leaf opens a form activity with the chosen type id. The filter screen returns through
 * myLauncher and reruns the same chain with its filter list.
 */
package com.oblaro.academiaaus.modules.myrequest.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.MyrequestMainListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.myrequest.certificate.AddCertificateRequestActivity
import com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.AddChangeExamCenterActivity
import com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.AddChangeExamDateActivity
import com.oblaro.academiaaus.modules.myrequest.filter.MyRequestFilterDialog
import com.oblaro.academiaaus.modules.myrequest.general.AddGeneralRequestActivity
import com.oblaro.academiaaus.modules.myrequest.main.adapters.MyRequestAdapter
import com.oblaro.academiaaus.modules.myrequest.main.adapters.MyRequestCategoryAdapter
import com.oblaro.academiaaus.modules.myrequest.main.adapters.MyRequestSubCategoryAdapter
import com.oblaro.academiaaus.modules.myrequest.main.adapters.RaiseRequestTypeAdapter
import com.oblaro.academiaaus.modules.myrequest.main.models.MyRequestDto
import com.oblaro.academiaaus.modules.myrequest.main.models.MyRequestTypeDto
import com.oblaro.academiaaus.modules.myrequest.main.models.RequestFilterDto
import com.oblaro.academiaaus.modules.myrequest.others.hostelleaverequest.AddHostelLeaveRequestActivity
import com.oblaro.academiaaus.modules.myrequest.others.leaverequest.AddLeaveRequestActivity
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.PersonalDataChangeActivity
import com.oblaro.academiaaus.modules.myrequest.transfer.coursetransfer.AddCourseTransferActivity
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.AddProgramTransferActivity
import com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.AddScholarshipRequestActivity
import com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.AddSchoolLeavingActivity
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.AddSectionTransferActivity
import com.oblaro.academiaaus.modules.myrequest.transfer.studenttransfer.AddStudentTransferActivity
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawcourse.AddWithdrawCourseActivity
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawprogram.AddWithdrawProgramActivity
import com.oblaro.academiaaus.networking.ServiceCalls
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import java.util.Collections
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.activity.result.ActivityResult

/**
 * The activity is its own click listener; onClick handles only the filter icon and the
 * raise-request button.
 */
class MyRequestMainActivity : BaseActivity(), View.OnClickListener{
    /**
     * Set in onCreate before any other use, which is why every later access unwraps it with !!.
     */
    var binding: MyrequestMainListBinding? = null
    private var mContext: Context? = null
    var serviceCalls: ServiceCalls? = null
    var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Request ids of the rows shown, rebuilt on every load and saved to shared preferences under
     * "request_id_list".
     */
    var requestIdList: ArrayList<String>? = null
    var myRequestAdapter: MyRequestAdapter? = null
    /**
     * Search filters sent with each load. initialize starts it empty, the filter screen replaces
     * it, and swipe-to-refresh empties it. getJSONMyRequestService also appends its fixed filters
     * to this same list.
     */
    var requestFilterList: ArrayList<RequestFilterDto>? = null
    private var myRequestList: ArrayList<MyRequestDto>? = null

    private val TAG = "MyRequestMainActivity"
    var alertDialog: Dialog? = null
    var llRequestCategory: LinearLayout? = null
    var lvRequestCategory: ListView? = null
    /**
     * Stays null until a category response with at least one entry arrives, and the raise-request
     * button does nothing while it is null or empty.
     */
    var myRequestCategoryList: ArrayList<String>? = null
    var myRequestCategoryAdapter: MyRequestCategoryAdapter? = null

    var llRequestSubCategory: LinearLayout? = null
    var ivBackCategory: AppCompatImageView? = null
    var tvCategory: TextView? = null
    var lvRequestSubCategory: ListView? = null
    var myRequestSubCategoryList: ArrayList<String>? = null
    var myRequestSubCategoryAdapter: MyRequestSubCategoryAdapter? = null
    var llRequestType: LinearLayout? = null

    var ivBackSubCategory: AppCompatImageView? = null
    var tvSubCategory: TextView? = null
    var lvRequestType: ListView? = null
    /**
     * Request types for the group picked in the dialog; a tap on the type list reads its entry at
     * the same position.
     */
    var myRequestTypeList: ArrayList<MyRequestTypeDto>? = null
    var raiseRequestTypeAdapter: RaiseRequestTypeAdapter? = null

    /**
     * Id of the request type last tapped. It is a field, not a local, because whetherCheckedIn
     * reads it in a later network callback.
     */
    var requestId: String = ""
    /**
     * Rows of the last request search; populateData treats null or empty as "no requests".
     */
    var jsonArray1: JSONArray? = null
    /**
     * Categories a request can be raised under; null or empty hides the raise-request button in
     * populateData.
     */
    var jsonArray2: JSONArray? = null

    /**
     * Registered as a field initializer because the Activity Result API must register before the
     * activity reaches STARTED; registering later, in a click handler, would throw.
     */
    private val myLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null) {
                // Any other result, such as the user backing out of the filter screen, leaves the
                // current list and filters untouched.
                if (result.getResultCode() == RESULT_OK) {
                    val intent = result.data
                    touchDisable(window)
                    showShimmerEffect(binding!!.shimmerViewContainer)
                    // API 33 added the typed getSerializableExtra overload; older releases only
                    // have the untyped form, so each branch uses the call its platform offers.
                    val serializableExtra: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                        intent!!.getSerializableExtra("requestFilter", ArrayList::class.java)!!
                    } else {
                        intent!!.getSerializableExtra("requestFilter") as ArrayList<*>?
                    }
                    // The cast is unchecked, so the list's element type is trusted to be
                    // RequestFilterDto as put there by the filter screen.
                    requestFilterList = serializableExtra as ArrayList<RequestFilterDto>?
                    populateMyRequestContent(requestFilterList)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyrequestMainListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")

        mContext = this@MyRequestMainActivity
        serviceCalls = ServiceCalls()

        // initialize must run first: it creates requestFilterList, which populateMyRequestContent
        // unwraps with !! during the first load.
        initialize()
        getRequesterData()
    }

    private fun initialize() {
        // Starting empty means the first search carries only the fixed filters added in
        // getJSONMyRequestService.
        requestFilterList = java.util.ArrayList()

        binding!!.includeTB.groupToolbar.setTitle(translationManager.myRequestsKey.uppercase(Locale.ROOT))
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = getSupportActionBar()
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true)

        // The toolbar colour is switched by a global flag; when it is off the toolbar keeps its
        // layout colour.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorMyRequest, binding!!.includeTB.groupToolbar)
        }

        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.setLayoutManager(linearLayoutManager)
        binding!!.includeRV.recyclerView.setItemAnimator(DefaultItemAnimator())
        // Nested scrolling is turned off so the list does not scroll separately inside its
        // scrolling parent.
        binding!!.includeRV.recyclerView.setNestedScrollingEnabled(false)
        ProjectUtils.showHideFloating(binding!!.includeRV.recyclerView, binding!!.ivFilter)
        binding!!.ivFilter.setOnClickListener(this)
        binding!!.tvRaiseRequest.setOnClickListener(this)

        // Implement swipe to refresh
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // A pull reloads through the same path as onCreate, but with the user's filters dropped.
        binding!!.includeRV.swipeContainer.setOnRefreshListener(
            object : OnRefreshListener {
                override fun onRefresh() {
                    // The spinner is stopped at once because the shimmer started by
                    // getRequesterData shows progress instead.
                    binding!!.includeRV.swipeContainer.setRefreshing(false)
                    firebaseEventLog("REFRESH")
                    getNotifications()
                    // Emptying the filters makes the reload send only the fixed student, location
                    // and requestFor criteria.
                    if (!requestFilterList!!.isEmpty())
                    requestFilterList!!.clear()

                    getRequesterData()
                }
            }
        )

        binding!!.tvRaiseRequest.setText(translationManager.raiseRequestKey)
        binding!!.tvRequestList.setText(translationManager.requestListKey)

    }

    /**
     * Entry to the load chain. It blocks touches and shows the shimmer, and populateData undoes
     * both when the chain finishes.
     */
    private fun getRequesterData() {
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // The stored id list is cleared first, so after a failed load it holds no ids from an
        // earlier one.
        sharedPrefrenceManager.clearPreferences("request_id_list")
        populateMyRequestContent(requestFilterList)
    }

    override fun onResume() {
        super.onResume()
        // A set flag triggers one reload and is then cleared, so later resumes do not reload until
        // it is set again.
        if (AcademiaApp.isUpdate) {
            getRequesterData()
        }
        AcademiaApp.isUpdate = false
    }

    /**
     * Builds the POST body for the request search. Example, with an empty list: configCode
     * "STUDENT_TRACK_REQUEST" plus searchCriterias of three objects, {paramCode "requestFor",
     * paramValues ["All_REQUESTS"]}, {paramCode "ACADEMY_LOCATION_ID", paramValues [location id]}
     * and {paramCode "STUDENT_USERID", paramValues [user id]}. User filters come first, in list
     * order.
     */
    private fun getJSONMyRequestService(requestFilterList: ArrayList<RequestFilterDto>): JSONObject? {
        val userID = sharedPrefrenceManager.userIDFromKey
        val academyLocationId = sharedPrefrenceManager.academyLocationIDFromKey

        val requestForList: ArrayList<String> = java.util.ArrayList<String>()
        requestForList.add("All_REQUESTS")

        val locationIdList: ArrayList<Int?> = java.util.ArrayList<Int?>()
        locationIdList.add(academyLocationId)

        val userIdList: ArrayList<Int> = java.util.ArrayList<Int>()
        userIdList.add(userID)

        // These are added to the list the caller passed in, so that list (the requestFilterList
        // field) holds them after the call returns.
        requestFilterList.add(RequestFilterDto("requestFor", requestForList, 1))
        requestFilterList.add(RequestFilterDto("ACADEMY_LOCATION_ID", locationIdList, 2))
        requestFilterList.add(RequestFilterDto("STUDENT_USERID", userIdList, 2))

        try {
            val json = JSONObject()
            json.put("configCode", "STUDENT_TRACK_REQUEST")

            val jsonArray = JSONArray()
            for (i in requestFilterList.indices) {
                val dataObject = JSONObject()
                dataObject.put("paramCode", requestFilterList[i].name)

                val valueArray = JSONArray()
                // The type selects how values are cast: 1 for strings, 2 for integers. Any other
                // type writes a paramCode with no paramValues.
                when (requestFilterList[i].type) {
                    1 -> {
                        for (str in (requestFilterList[i].values as ArrayList<String>)) {
                            valueArray.put(str)
                        }
                        dataObject.put("paramValues", valueArray)
                    }

                    2 -> {
                        for (intVal in (requestFilterList[i].values as ArrayList<Int>)) {
                            valueArray.put(intVal)
                        }
                        dataObject.put("paramValues", valueArray)
                    }
                }

                jsonArray.put(dataObject)
            }
            json.put("searchCriterias", jsonArray)
            return json
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Reached only after a JSONException, in which case the search is posted with a null body.
        return null
    }

    /**
     * The filter list must be non-null, since it is unwrapped with !! before the body is built.
     */
    private fun populateMyRequestContent(requestFilterList: ArrayList<RequestFilterDto>?) {
        val jsonObject = getJSONMyRequestService(requestFilterList!!)
        val url = "https://portal.example/rest/cb/executeBasicSearch?page=1&limit=-1&start=0"
        val networkCalls = NetworkCalls(mContext)
        networkCalls.getResponseWithPostJSONObjectMethod(
            mContext,
            url,
            false,
            jsonObject
        ) { success, message, obj ->
            if (success) {
                val jsonObject = JSONObject(obj)
                // optJSONArray gives null when "rows" is missing, which populateData treats the
                // same as an empty result.
                jsonArray1 = jsonObject.optJSONArray("rows")

                // Both outcomes go on to load categories, so populateData runs once per load
                // whether the search worked or not.
                loadRaiseRequestCategory()
            } else {
                loadRaiseRequestCategory()
                // The empty state is shown at once on failure; populateData sets it again once the
                // category call returns.
                checkEmpty(true)
            }
        }
    }

    /**
     * Second step of the load chain. It fetches the categories for the student's academy location
     * and hands off to populateData on every path.
     */
    private fun loadRaiseRequestCategory(){
        val params = HashMap<String, String>()
        val networkCalls = NetworkCalls(mContext)

        params.put("academyLocationId", networkCalls.academyLocationId.toString())
        params.put("serviceRequestCategory", "STUDENT_REQUEST")
        params.put("page", "1")
        params.put("start", "0")
        params.put("limit", "-1")
        val url = "https://portal.example/rest/serviceRequestSettingResource/findByConfiguredServiceRequestCategory"
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            false,
            params
        ) { success, message, obj ->
            if (success) {
                try {
                    val requestTypeJson = JSONObject(obj.toString())
                    // A missing "whatever" key leaves jsonArray2 null, which populateData handles
                    // by hiding the raise-request button.
                    jsonArray2 = requestTypeJson.optJSONArray("whatever")

                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    // populateData runs first and the button is hidden afterwards, so the button
                    // stays hidden even if populateData made it visible.
                    binding!!.tvRaiseRequest.visibility = View.INVISIBLE
                }
            } else {
                // Clearing it here keeps an earlier category list from being shown after a failed
                // call.
                jsonArray2 = null
                populateData()
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Final step of the load chain. It turns jsonArray1 into the request list and jsonArray2 into
     * the category names used by the raise-request dialog.
     */
    private fun populateData(){
        if(jsonArray1 != null && jsonArray1!!.length()>0) {
            checkEmpty(false)
            myRequestList = ArrayList()
            requestIdList = ArrayList()

            for(i in 0 until jsonArray1!!.length()){
                val jsonObject = jsonArray1!!.optJSONObject(i)

                // The opt* getters return 0 or an empty string for missing fields, so a partial
                // row still produces a list entry.
                val id = jsonObject.optInt("ID")
                val request_by = jsonObject.optString("REQUEST_BY")
                val request_id = jsonObject.optString("REQUEST_ID")
                val assigned_to = jsonObject.optString("REQUEST_ASSIGNED_TO")
                val request_status = jsonObject.optString("SERVICE_REQUEST_STATUS")
                val request_type = jsonObject.optString("REQUEST_TYPE")
                val request_date = jsonObject.optString("REQUEST_DATE")

                val dto = MyRequestDto(
                    id,request_by,request_id,assigned_to,request_status,request_type,request_date)
                myRequestList!!.add(dto)

                requestIdList!!.add(request_id)
            }

            // Sorted with the comparator MyRequestDto supplies, so list order comes from that
            // comparator, not from the server.
            Collections.sort(myRequestList!!, MyRequestDto.sortByDate)
            myRequestAdapter = MyRequestAdapter(mContext!!, myRequestList!!)
            binding!!.includeRV.recyclerView.setAdapter(myRequestAdapter)
            // Saved only when rows exist; on an empty result the preference stays cleared from
            // getRequesterData.
            sharedPrefrenceManager.setRequestIdList("request_id_list", requestIdList)
        }
        else{
            checkEmpty(true)
            touchEnable(window)
            hideShimmerEffect(binding!!.shimmerViewContainer)
        }

        if(jsonArray2 != null && jsonArray2!!.length()>0) {
            binding!!.tvRaiseRequest.visibility = View.VISIBLE
            myRequestCategoryList = ArrayList()
            for(i in 0 until jsonArray2!!.length()){
                val jsonObject = jsonArray2!!.optJSONObject(i)
                // Only each category's "value" string is kept, and showRequestCategoryDialog
                // matches on it.
                val value = jsonObject.optString("value")

                myRequestCategoryList!!.add(value)
            }
        }
        else{
            touchEnable(window)
            hideShimmerEffect(binding!!.shimmerViewContainer)
            binding!!.tvRaiseRequest.visibility = View.INVISIBLE
        }
        // Runs on every path, so the shimmer and the touch block end however the two responses
        // turned out.
        touchEnable(window)
        hideShimmerEffect(binding!!.shimmerViewContainer)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v is unwrapped with !!, so a null view would throw here.
        when (v!!.id) {
            R.id.ivFilter -> {
                ProjectUtils.preventTwoClick(binding!!.ivFilter)
                val intent = Intent(mContext, MyRequestFilterDialog::class.java)
                // The list passed on includes the fixed filters that the last search appended.
                intent.putExtra("request_filter_list", requestFilterList as Serializable?)
                myLauncher.launch(intent)
            }
            R.id.tvRaiseRequest -> {
                ProjectUtils.preventTwoClick(binding!!.tvRaiseRequest)
                // Categories that have not loaded, or loaded empty, make the tap do nothing.
                if(myRequestCategoryList != null && myRequestCategoryList!!.size>0)
                    showRequestCategoryDialog(myRequestCategoryList!!)
            }
        }
    }

    /**
     * Builds a new dialog on each call and rebinds the panel fields to its views, so updatePopupUI
     * always acts on the newest dialog.
     */
    private fun showRequestCategoryDialog(myRequestCategoryList: ArrayList<String>){
        alertDialog = Dialog(mContext!!)

        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.myrequest_categorylist_dialog, null)

        alertDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog!!.setContentView(dialogView)
        // With back and outside taps disabled, the dialog closes only through the close icon or a
        // selection that opens a form.
        alertDialog!!.setCancelable(false)
        alertDialog!!.setCanceledOnTouchOutside(false)

        val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
        val closeTextView: AppCompatImageView = dialogView.findViewById(R.id.ivClose)

        llRequestCategory = dialogView.findViewById<LinearLayout?>(R.id.llRequestCategory)
        lvRequestCategory = dialogView.findViewById<ListView?>(R.id.lvRequestCategory)

        llRequestSubCategory = dialogView.findViewById<LinearLayout?>(R.id.llRequestSubCategory)
        ivBackCategory = dialogView.findViewById<AppCompatImageView?>(R.id.ivBackCategory)
        tvCategory = dialogView.findViewById<TextView?>(R.id.tvCategory)
        lvRequestSubCategory = dialogView.findViewById<ListView?>(R.id.lvRequestSubCategory)

        llRequestType = dialogView.findViewById<LinearLayout?>(R.id.llRequestType)
        ivBackSubCategory = dialogView.findViewById<AppCompatImageView?>(R.id.ivBackSubCategory)
        tvSubCategory = dialogView.findViewById<TextView?>(R.id.tvSubCategory)
        lvRequestType = dialogView.findViewById<ListView?>(R.id.lvRequestType)

        titleTextView.setText("New Request")

        myRequestCategoryAdapter = MyRequestCategoryAdapter(mContext!!, myRequestCategoryList)
        lvRequestCategory!!.setAdapter(myRequestCategoryAdapter)
        // Categories are matched ignoring case. FREE_FORM, CERTIFICATE and PERSONAL_DATA_CHANGE
        // open a form at once; TRANSFER and EXAM_RELATED fetch their request types; OTHER shows a
        // local sub-category panel. Any other category does nothing.
        lvRequestCategory!!.setOnItemClickListener { parent, view, position, id ->
            val selectedCategory = myRequestCategoryList[position]
            if(selectedCategory.equals("FREE_FORM", ignoreCase = true)){
                startActivity(Intent(mContext!!, AddGeneralRequestActivity::class.java))
                alertDialog!!.dismiss()
            }
            else if(selectedCategory.equals("CERTIFICATE", ignoreCase = true)){
                startActivity(Intent(mContext!!, AddCertificateRequestActivity::class.java))
                alertDialog!!.dismiss()
            }
            else if(selectedCategory.equals("TRANSFER", ignoreCase = true)){
                // The type panel title is set here while the fetch is still running;
                // populateCategoryData switches to that panel only if types come back.
                populateCategoryData(selectedCategory)
                tvSubCategory!!.setText("Transfer")
            }
            else if(selectedCategory.equals("OTHER", ignoreCase = true)){
                // OTHER has a sub-category step: the only entry, "Leave", is built locally, not
                // fetched.
                updatePopupUI(2)
                tvCategory!!.setText("Other")
                myRequestSubCategoryList = ArrayList()
                myRequestSubCategoryList!!.add("Leave")

                myRequestSubCategoryAdapter = MyRequestSubCategoryAdapter(mContext!!, myRequestSubCategoryList!!)
                lvRequestSubCategory!!.setAdapter(myRequestSubCategoryAdapter)
                lvRequestSubCategory!!.setOnItemClickListener { parent, view, position, id ->
                    when (position) {
                        0 -> {
                            // The group sent is "OTHER", not the sub-category name, so every entry
                            // of this panel loads the same type list.
                            populateCategoryData("OTHER")
                            tvSubCategory!!.setText("Leave")
                        }
                    }
                }

                // Back from the sub-category panel always returns to the category panel.
                ivBackCategory!!.setOnClickListener {
                    updatePopupUI(1)
                }
            }
            else if(selectedCategory.equals("PERSONAL_DATA_CHANGE", ignoreCase = true)){
                startActivity(Intent(mContext!!, PersonalDataChangeActivity::class.java))
                alertDialog!!.dismiss()
            }
            else if(selectedCategory.equals("EXAM_RELATED", ignoreCase = true)){
                populateCategoryData(selectedCategory)
                tvSubCategory!!.setText("Exam Related")
            }
        }

        // The close icon only dismisses, so nothing picked in the dialog carries over to the next
        // time it opens.
        closeTextView.setOnClickListener { view -> alertDialog!!.dismiss() }

        // The attributes are applied after show() so the dialog window fills the screen width and
        // keeps its content height.
        val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lp.copyFrom(alertDialog!!.getWindow()!!.getAttributes())
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
        alertDialog!!.show()
        alertDialog!!.getWindow()!!.setAttributes(lp)
    }

    /**
     * Fetches the request types for a group and, when any come back, shows them in the dialog's
     * type panel. Each type's code picks the form to open, and the form gets the type id as the
     * "requestId" extra.
     */
    private fun populateCategoryData(category:String){
        val params = HashMap<String, String>()
        val networkCalls = NetworkCalls(mContext)

        params.put("serviceRequestGroup", category)
        params.put("academyLocationId", networkCalls.academyLocationId.toString())
        params.put("portalId", networkCalls.portalId.toString())
        params.put("programId", networkCalls.programId.toString())
        params.put("serviceRequestCategory", "STUDENT_REQUEST")
        params.put("page", "1")
        params.put("start", "0")
        params.put("limit", "-1")
        val url = "https://portal.example/rest/serviceRequestSettingResource/findRequestTypesByGroup"
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            true,
            params
        ) { success, message, obj ->
            if (success) {
                try {
                    val requestTypeJson = JSONObject(obj.toString())
                    val jsonArray = requestTypeJson.optJSONArray("whatever")
                    // An empty or missing type list falls through to the else branch and returns
                    // the dialog to the category panel.
                    if(jsonArray != null && jsonArray.length()>0) {
                        updatePopupUI(3)
                        myRequestTypeList = ArrayList()

                        for(i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            val value = jsonObject.optString("value")
                            val code = jsonObject.optString("code")
                            // The id stays an Int in the DTO and becomes a String only when
                            // requestId is set on tap.
                            val id = jsonObject.optInt("id")

                            val dto = MyRequestTypeDto(value, code, id)
                            myRequestTypeList!!.add(dto)
                        }

                        raiseRequestTypeAdapter = RaiseRequestTypeAdapter(mContext!!, myRequestTypeList!!)
                        lvRequestType!!.setAdapter(raiseRequestTypeAdapter)

                        lvRequestType!!.setOnItemClickListener { parent, view, position, id ->
                            val dto = myRequestTypeList!![position]
                            val codeRequestType = dto.code
                            // requestId is set before the branches because the HLR path reads it
                            // later, inside whetherCheckedIn's callback.
                            requestId = dto.id.toString()

                            // Codes are compared ignoring case; a code that matches none of the
                            // branches leaves the dialog open and does nothing.
                            if(codeRequestType.equals("LR", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddLeaveRequestActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("HLR", ignoreCase = true)){
                                // Hostel leave opens its form only after the server confirms the
                                // student has checked in.
                                whetherCheckedIn()
                            }
                            else if(codeRequestType.equals("PT", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddProgramTransferActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("STDTRAN", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddStudentTransferActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("CT", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddCourseTransferActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("ST", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddSectionTransferActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("SCHLVR", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddSchoolLeavingActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("SR", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddScholarshipRequestActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("WFPO", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddWithdrawProgramActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("WFC", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddWithdrawCourseActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("COCE", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddChangeExamCenterActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                            else if(codeRequestType.equals("COEDE", ignoreCase = true)){
                                val intent = Intent(mContext!!, AddChangeExamDateActivity::class.java)
                                intent.putExtra("requestId", requestId)
                                startActivity(intent)
                                alertDialog!!.dismiss()
                            }
                        }

                        // The panel to return to depends on the title: "Leave" came through the
                        // OTHER sub-category panel (2), and every other group came from the
                        // category panel (1).
                        ivBackSubCategory!!.setOnClickListener {
                            if(tvSubCategory!!.text.toString().equals("Leave", ignoreCase = true))
                                updatePopupUI(2)
                            else
                                updatePopupUI(1)
                        }
                    }
                    else{
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                        updatePopupUI(1)
                    }
                } catch (e: Exception) {
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                    e.printStackTrace()
                    updatePopupUI(1)
                    ProjectUtils.showLog(TAG, ""+e.message)
                }
            } else {
                // On a failed call the dialog stays on whatever panel it was showing.
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Asks the server whether the student is checked in to a hostel and opens the hostel leave
     * form only when the answer is yes.
     */
    private fun whetherCheckedIn(){
        val params = HashMap<String, String>()
        val networkCalls = NetworkCalls(mContext)

        params.put("studentId", networkCalls.studentId.toString())
        val url = "https://portal.example/rest/hostelRoomAllotment/findWhetherCheckedIn"
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            true,
            params
        ) { success, message, obj ->
            if (success) {
                try {
                    val checkedInJson = JSONObject(obj.toString())
                    val whetherCheckedIn = checkedInJson.optString("whetherCheckedIn")
                    // Only the string "true", in any case, counts as checked in; a missing field
                    // yields an empty string and takes the warning path.
                    if(whetherCheckedIn.equals("true", ignoreCase = true)) {
                        val intent = Intent(mContext!!, AddHostelLeaveRequestActivity::class.java)
                        intent.putExtra("requestId", requestId)
                        startActivity(intent)
                        alertDialog!!.dismiss()
                    }
                    else {
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                        ToastHelper.showWarning(
                            mContext,
                            getString(R.string.text_warning),
                            getString(R.string.student_is_not_checked_in_hostel)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                    // A response that cannot be parsed sends the dialog back to the category
                    // panel.
                    updatePopupUI(1)
                    ProjectUtils.showLog(TAG, ""+e.message)
                }
            } else {
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides the refresh item, so reloading on this screen goes through swipe-to-refresh.
        menu.findItem(R.id.refresh).setVisible(false) // set menu item invisible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the up arrow and the dashboard item go back through onBackPressed, which also
            // finishes the activity.
            android.R.id.home ->
                onBackPressed()
            R.id.dashboardMenu -> {
                onBackPressed()
            }
        }
        // super is still called after handling, so the base class also sees every item.
        return super.onOptionsItemSelected(item)
    }

    /**
     * 1 shows the category panel, 2 the sub-category panel and 3 the type panel. Other values
     * change nothing. The panel fields are set in showRequestCategoryDialog, so this must not run
     * before the dialog is first built.
     */
    private fun updatePopupUI(layout:Int){
        when (layout) {
            1 -> {
                llRequestCategory!!.visibility = View.VISIBLE
                llRequestSubCategory!!.visibility = View.GONE
                llRequestType!!.visibility = View.GONE
            }
            2 -> {
                llRequestCategory!!.visibility = View.GONE
                llRequestSubCategory!!.visibility = View.VISIBLE
                llRequestType!!.visibility = View.GONE
            }
            3 -> {
                llRequestCategory!!.visibility = View.GONE
                llRequestSubCategory!!.visibility = View.GONE
                llRequestType!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * true hides the list and shows the empty-state view with its message; false does the reverse.
     */
    private fun checkEmpty(isEmpty: Boolean){
        if(isEmpty){
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText("No request data found!")
        }
        else{
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * The slide animation is set after super.onBackPressed so it applies to this exit, and finish
     * makes sure the activity closes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
