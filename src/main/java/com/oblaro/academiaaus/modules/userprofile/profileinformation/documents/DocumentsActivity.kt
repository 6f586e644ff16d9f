/*
 * Shows a student's documents as a list fetched from the server for the current admission and
 * student. onCreate inflates the binding, initialize sets up the toolbar, list, add button and
 * pull-to-refresh, and populateDocumentContents sends a GET request whose callback parses "rows"
 * into DocumentDto objects and gives them to a new DocumentsAdapter. Each fetch disables touch and
 * shows a shimmer, and every branch of the callback (rows, no rows, parse error, failed call)
 * re-enables touch and hides the shimmer. onResume fetches again only when AcademiaApp.isUpdate is
 * set, then clears that flag.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.documents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DocumentsActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.adapters.DocumentsAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.models.DocumentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.Locale

import org.json.JSONObject

class DocumentsActivity : BaseActivity() {

    var binding: DocumentsActivityBinding? = null

    /**
     * Replaced with a new list on each fetch; the refresh listener uses it with !!, which holds
     * because onCreate always fetches before a refresh can start.
     */
    var documentList: ArrayList<DocumentDto>? = null

    var documentsAdapter: DocumentsAdapter? = null

    var linearLayoutManager: LinearLayoutManager? = null

    private lateinit var mContext: Context

    private val TAG = "DocumentsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocumentsActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateDocumentContents()
    }

    private fun initialize() {
        // Locale.ROOT keeps the upper-casing the same on every device locale, so a language such
        // as Turkish cannot change how "i" is converted.
        binding!!.includeTB.groupToolbar.title = translationManager.documentsKey.toUpperCase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.ivAdd.setOnClickListener {
            startActivity(Intent(mContext, DocumentUploadActivity::class.java))
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            firebaseEventLog("DOCUMENT_ADD")
        }
        ProjectUtils.showHideFloating(binding!!.includeRV.recyclerView, binding!!.ivAdd)
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // Clearing and notifying before the new request removes the old rows at once; the clear is
        // skipped when the list is already empty.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            if (documentList!!.isNotEmpty()) {
                documentList!!.clear()
                documentsAdapter?.notifyDataSetChanged()
            }
            populateDocumentContents()
        }
    }

    private fun populateDocumentContents() {
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // The pull-to-refresh spinner is stopped immediately, and the shimmer serves as the
        // loading indicator until the callback returns.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["admissionId"] = networkCalls.admissionId.toString()
        map["studentId"] = networkCalls.studentId.toString()
        // The paging values are sent as fixed strings, so every call asks for the same first page
        // with these settings.
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        // documentList and the adapter share this same list object, so a later clear in the
        // refresh listener empties what the adapter is showing.
        val fetchedList = ArrayList<DocumentDto>()
        documentList = fetchedList
        networkCalls.getResponseWithGetMethod(mContext, "https://academia.example/rest/studentDocument/findByCriteria", false, map) { isSuccessful: Boolean?, message: String, response: Any? ->
            if (isSuccessful!!) {
                try {
                    val `object` = JSONObject(response.toString())
                    // getJSONArray throws when "rows" is missing, and the catch below then shows
                    // the empty state.
                    val jsonArray = `object`.getJSONArray("rows")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            // The opt* getters return defaults (0, false or an empty string) for
                            // missing keys instead of throwing, so a partial row still becomes a
                            // DocumentDto.
                            val id = jsonObject.optInt("id")
                            val documentId = jsonObject.optString("documentId")
                            val submissionDate = jsonObject.optLong("submissionDate")
                            val inspectionDate = jsonObject.optLong("inspectionDate")
                            val documentName = jsonObject.optString("documentName")
                            val path = jsonObject.optString("path")
                            val status = jsonObject.optString("status")
                            val remark = jsonObject.optString("remark")
                            val programName = jsonObject.optString("programName")
                            val seatType = jsonObject.optString("seatType")
                            val isPredefined = jsonObject.optBoolean("isPreDefined")
                            val jsonObjectDocumentCategory = jsonObject.optJSONObject("documentType")
                            // Stays null when the row has no "documentType" object; otherwise it
                            // takes that object's "value".
                            var documentType: String? = null
                            if (jsonObjectDocumentCategory != null) {
                                documentType = jsonObjectDocumentCategory.optString("value")
                            }
                            val documentDto = DocumentDto(id, submissionDate, inspectionDate, isPredefined, documentId, documentName, path, status, remark, programName, seatType, documentType)
                            fetchedList.add(documentDto)
                        }
                        // Each fetch builds a new adapter instead of updating the existing one.
                        documentsAdapter = DocumentsAdapter(mContext, fetchedList)
                        binding!!.includeRV.recyclerView.adapter = documentsAdapter
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    } else {
                        checkEmpty(true)
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    }
                } catch (e: Exception) {
                    // Shows the empty state for any parse failure, so a malformed response looks
                    // the same to the user as having no documents.
                    hideProgressDialog()
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                hideProgressDialog()
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    /**
     * Switches between the list and the state view; INVISIBLE keeps their layout space, and the
     * error title is set only in the empty case.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.titleText = translationManager.documentInfoErrorKey
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * onCreate has already fetched on first launch, so this reloads only when another screen sets
     * the flag; clearing the flag afterwards makes each flag set trigger one reload.
     */
    override fun onResume() {
        super.onResume()
        if (AcademiaApp.isUpdate) {
            populateDocumentContents()
        }
        AcademiaApp.isUpdate = false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Relies on the base class having added an item with R.id.refresh; if findItem returns
        // null, this line throws.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    /**
     * Both handled items still fall through to the base class, whose result is returned in every
     * case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.dashboardMenu) {
            val intent = Intent(this, DashboardActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the existing back stack, so the dashboard
            // starts a fresh task and Back does not return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right exit animation is applied after the base class handles the back press.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
