/*
 * Shows a form sized to 88 by 70 percent of the screen where a student picks an address type and
 * edits that address, then returns the entered values to the caller as an activity result. Loading
 * is a chain of GET requests: the request-type lookup for requestId, then the student's saved
 * addresses, then the address types, each started only from the previous success callback.
 * changeData takes an address type id, copies the matching saved address into the form and the
 * selected* fields, and then loads countries, whose spinners preselect entries by those fields;
 * populateCountryRegion and populateCountryRegionCity fill the province and city spinners the same
 * way. State is shared through fields: the selected ids and codes, the lists and adapters, and
 * addressDetailsDto, which gathers codes while loading and the text fields on submit.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Insets
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowMetrics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.CountryCodeAdapter
import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.AddressDetailsActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Adapter.AddressTypeAdapter
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models.AddressDetails_Dto
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models.AddressType_Dto
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models.PreFilledData_Dto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements View.OnClickListener itself so one onClick handles close, cancel and submit; binding
 * and mContext are set in onCreate and every later method reads them, so none of them may run
 * before onCreate.
 */
class AddressDetailsActivity : Activity(), View.OnClickListener {
    var binding: AddressDetailsActivityBinding? = null
    private lateinit var mContext: Context
    var baseActivity: BaseActivity? = null
    /**
     * Filled only on the pre-Android 11 sizing path in initialize; the newer path measures through
     * WindowMetrics instead.
     */
    var dm: DisplayMetrics? = null
    lateinit var translationManager: TranslationManager
    /**
     * Taken from the launching intent's requestId extra and sent as requestTypeId in the first
     * request.
     */
    var requestTypeId = ""
    var addressId = ""
    var addressTypeId = ""
    var countryId = ""
    var cRegionId = ""
    var cityId = ""
    /**
     * Ids copied from the saved address that matches the chosen type; the populate methods search
     * their freshly loaded lists for these ids to pick the spinner position. At 0 they match only
     * the Select placeholder, which has id 0 and sits at index 0.
     */
    var selectedCountryId = 0
    var selectedCountryRegionId = 0
    var currentCountryRegionId = 0
    var selectedCityId = 0
    var currentCityId = 0
    /**
     * Dialling codes from the saved address, matched by string equality against each
     * CountryCodeDto.isdCode to preselect the phone and mobile code spinners.
     */
    var selectedPhoneCode = ""
    var selectedMobileCode = ""
    /**
     * Bounds passed to ProjectUtils.isPhoneNumberValid on submit and shown in its error text,
     * which with these values reads between 8 to 11.
     */
    var lengthMaxMN = 11
    var lengthMiniMN = 8
    var isAddressTypeTap: Boolean? = false
    /**
     * The country, region and city lists are rebuilt on each load with a Select entry at index 0;
     * submit treats position 0 as nothing chosen.
     */
    var countryList: ArrayList<CountryDto>? = null
    var countryRegionList: ArrayList<ParentDto>? = null
    var cityList: ArrayList<ParentDto>? = null
    var countryCodeList: ArrayList<CountryCodeDto>? = null
    var addressTypeList: ArrayList<AddressType_Dto>? = null
    /**
     * phoneCodeAdapter is reassigned for both the phone and the mobile spinner, so after
     * populateCountry it refers to the mobile spinner's adapter while each spinner keeps its own
     * instance.
     */
    var countryAdapter: CountryAdapter? = null
    var countryRegionAdapter: ParentAdapter? = null
    var cityAdapter: ParentAdapter? = null
    var phoneCodeAdapter: CountryCodeAdapter? = null
    var addressTypeAdapter: AddressTypeAdapter? = null
    /**
     * Raw response of the request-type lookup; submit returns it as a string extra.
     */
    var jsonBasicDetails: JSONObject? = null
    private val TAG = "AddressDetailsActivity"

    /**
     * Order matters here: requestWindowFeature must precede setContentView, since Android rejects
     * window features once content is set, and addressDetailsDto must exist before the request
     * chain starts because later steps write into it with !!. A missing requestId extra makes the
     * !! throw and the activity fails to start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = AddressDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
        addressDetailsDto = AddressDetails_Dto()
        requestTypeId = intent.getStringExtra("requestId")!!
        populatePDCBasicDetails(requestTypeId)
    }

    /**
     * Sizes the window to 88 percent of the usable width and 70 percent of the usable height. From
     * Android 11 the system bar insets are subtracted first: bounds of 1080 by 2400 with top 80
     * and bottom 48 insets give 1080 by 2272, so the layout becomes 950 by 1590 after truncation
     * to Int. Older versions scale the display metrics directly with no inset subtraction.
     */
    private fun initialize() {
        dm = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val insetsWidth: Int = insets.right + insets.left
            val insetsHeight: Int = insets.top + insets.bottom
            val bounds: Rect = windowMetrics.getBounds()
            val width = bounds.width() - insetsWidth
            val height = bounds.height() - insetsHeight
            window.setLayout((width * 0.88).toInt(), (height * 0.70).toInt())
        } else {
            windowManager.defaultDisplay.getMetrics(dm)
            var widthP: Int = dm!!.widthPixels
            var heightP: Int = dm!!.heightPixels
            window.setLayout((widthP * 0.88).toInt(), (heightP * 0.70).toInt())
        }
        // baseActivity is used only for hideProgressDialog in the request callbacks below.
        baseActivity = BaseActivity()
        translationManager = TranslationManager(mContext)
        // All three views share this activity as listener; onClick tells them apart by view id.
        binding!!.ivClose.setOnClickListener(this)
        binding!!.tvCancel.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
    }

    /**
     * First step of the load chain. It sends the request type together with the academy location,
     * program and student ids held by NetworkCalls and a fixed STUDENT_REQUEST category; on
     * success it keeps the parsed object in jsonBasicDetails. A failed request or an unparsable
     * body stops the chain here with only a log entry.
     */
    private fun populatePDCBasicDetails(requestTypeId: String?) {
        val networkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["requestTypeId"] = requestTypeId!!
        map["academyLocationId"] = networkCalls.academyLocationId.toString()
        map["serviceRequestCategory"] = "STUDENT_REQUEST"
        map["programId"] = networkCalls.programId.toString()
        map["studentId"] = networkCalls.studentId.toString()
        // This call passes true as the third argument, while every later request in this class
        // passes false.
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/serviceRequestSettingResource/findIdByRequestTypeId",
            true,
            map
        ) { success, message, result ->
            if (success) {
                try {
                    jsonBasicDetails = JSONObject(result.toString())
                    ProjectUtils.showLog(TAG, "" + jsonBasicDetails)
                    // Reached only when parsing succeeded, so a malformed body never starts the
                    // saved-address load.
                    populatePreFilledData()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * preFilledList holds every saved address of the student; preFilledObj is the entry changeData
     * picked for the current type, or null when none matches.
     */
    var preFilledList: ArrayList<PreFilledData_Dto>? = null
    var preFilledObj: PreFilledData_Dto? = null

    /**
     * Second step: fetches the student record, turns each personAddresses entry into a
     * PreFilledData_Dto, then starts populateAddressType. The nested addressType, address,
     * country, parentCountryRegion and city objects are read with getJSONObject, so if any entry
     * lacks one the JSONException lands in the catch, the list stays partly built and the address
     * types are never loaded. A missing personAddresses array gives null from optJSONArray, and
     * the length call then throws into the same catch.
     */
    private fun populatePreFilledData() {
        val networkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["id"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/student/findByStudentId",
            false,
            map
        ) { success, message, result ->
            if (success) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val addressList = jsonObject.optJSONArray("personAddresses")
                    // A fresh list on each call, so entries from an earlier load are dropped.
                    preFilledList = ArrayList()
                    for (i in 0 until addressList.length()) {
                        val obj = addressList.optJSONObject(i)
                        val addressType = obj.getJSONObject("addressType")
                        val addressTypeId = addressType.optString("id")
                        val address = obj.getJSONObject("address")
                        val addressId = address.optString("id")
                        val addressText = address.optString("addressText")
                        val country = address.getJSONObject("country")
                        val countryId = country.optString("id")
                        val countryName = country.optString("value")
                        val parentCountryRegion = address.getJSONObject("parentCountryRegion")
                        val parentCountryRegionId = parentCountryRegion.optString("id")
                        val parentCountryRegionValue = parentCountryRegion.optString("value")
                        val city = address.getJSONObject("city")
                        val cityId = city.optString("id")
                        val cityName = city.optString("value")
                        // Scalar fields use optString, so an absent one does not abort the parse
                        // the way a missing nested object does.
                        val cellCountryCode = address.optString("cellCountryCode")
                        val cellNo = address.optString("cellNo")
                        val pincode = address.optString("pincode")
                        val phoneCountryCode = address.optString("phoneCountryCode")
                        val phoneNo = address.optString("phoneNo")
                        val primaryeEmailId = address.optString("primaryeEmailId")
                        val alternateEmailId = address.optString("alternateEmailId")
                        val latitude = address.optString("latitude")
                        val longitude = address.optString("longitude")
                        // Arguments are positional, so their order must match the
                        // PreFilledData_Dto constructor; changeData later reads them back through
                        // its properties.
                        preFilledList!!.add(
                            PreFilledData_Dto(
                                addressId,
                                addressTypeId,
                                addressText,
                                countryId,
                                countryName,
                                parentCountryRegionId,
                                parentCountryRegionValue,
                                cityId,
                                cityName,
                                cellCountryCode,
                                cellNo,
                                phoneCountryCode,
                                phoneNo,
                                pincode,
                                primaryeEmailId,
                                alternateEmailId,
                                latitude,
                                longitude
                            )
                        )
                    }
                    // Runs only after every entry parsed. The progress dialog is not hidden on
                    // this success path; in this class only the failure paths and
                    // populateCountry's callback hide it.
                    populateAddressType()
                } catch (e: Exception) {
                    e.printStackTrace()
                    baseActivity!!.hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                baseActivity!!.hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Third step: loads all PERSON address types and binds them to the address type spinner. Page
     * 1, start 0 and limit -1 are sent on every list request in this class. Unlike the country,
     * region and city lists, this one gets no Select placeholder, so position 0 is a real type.
     */
    private fun populateAddressType() {
        val networkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["addressCategory"] = "PERSON"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/addressType/findAll",
            false,
            map
        ) { success, message, result ->
            if (success) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val addressTypeArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnAddressType, true)
                    addressTypeList = ArrayList()
                    for (i in 0 until addressTypeArray.length()) {
                        val obj = addressTypeArray.optJSONObject(i)
                        val addressTypeName = obj.optString("addressTypeName")
                        val code = obj.optString("code")
                        // optInt yields 0 for a missing or non-numeric id instead of throwing.
                        val id = obj.optInt("id")
                        addressTypeList!!.add(AddressType_Dto(addressTypeName, code, id))
                    }
                    // The adapter is built from the complete list, and the selection listener is
                    // attached only after the adapter is set.
                    addressTypeAdapter = AddressTypeAdapter(mContext, addressTypeList)
                    binding!!.spnAddressType.setAdapter(addressTypeAdapter)
                    addressTypeAdapter!!.notifyDataSetChanged()
                    binding!!.spnAddressType.setOnItemSelectedListener(
                        AddressTypeSelectedListener(this)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    baseActivity!!.hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                baseActivity!!.hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads all countries and builds two parallel lists from the same response, one for the
     * country spinner and one shared by both dialling code spinners, each starting with a Select
     * entry of id 0. When preFilledObj is set, the country spinner moves to the entry whose id
     * equals selectedCountryId and each code spinner to the first entry whose isdCode equals the
     * saved code; the codes picked that way are written to addressDetailsDto. The progress dialog
     * is hidden as soon as the response arrives, before success is checked.
     */
    fun populateCountry() {
        val networkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/countryResource/findAll",
            false,
            map
        ) { success, message, result ->
            baseActivity!!.hideProgressDialog()
            if (success) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val countryArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnAddressType, true)
                    ProjectUtils.disableSpinner2(binding!!.spnCountry, true)
                    countryList = ArrayList()
                    countryCodeList = ArrayList()
                    countryList!!.add(CountryDto(0, "", "", "", "Select", false))
                    countryCodeList!!.add(CountryCodeDto(0, "", "", "", "Select", false))
                    // A response with two countries gives lists of three entries: Select at 0 and
                    // the countries at 1 and 2 in response order.
                    for (i in 0 until countryArray.length()) {
                        val obj = countryArray.optJSONObject(i)
                        val countryName = obj.optString("countryName")
                        val isdCode = obj.optString("isdCode")
                        val id = obj.optInt("id")
                        val whetherDefault = obj.optBoolean("whetherDefault")
                        val maximumDigit = obj.optString("maximumDigit")
                        val minimumDigit = obj.optString("minimumDigit")
                        countryList!!.add(
                            CountryDto(
                                id,
                                isdCode,
                                maximumDigit,
                                minimumDigit,
                                countryName,
                                whetherDefault
                            )
                        )
                        countryCodeList!!.add(
                            CountryCodeDto(
                                id,
                                isdCode,
                                maximumDigit,
                                minimumDigit,
                                countryName,
                                whetherDefault
                            )
                        )
                    }
                    // Preselection applies only when a saved entry matched. Otherwise the country
                    // spinner shows the list at its placeholder and the province spinner is cleared.
                    if (preFilledObj != null && countryList != null && countryList!!.size > 0) {
                        // A linear search for selectedCountryId: with Select(0), id 3 and id 5 in
                        // the list and selectedCountryId 5, preCountryId becomes 2. With no match
                        // it stays 0 and the placeholder is shown.
                        var preCountryId = 0
                        for (i in countryList!!.indices) {
                            val dto = countryList!![i]
                            if (dto.id == selectedCountryId) {
                                preCountryId = i
                                break
                            }
                        }
                        countryAdapter = CountryAdapter(mContext, countryList)
                        binding!!.spnCountry.setAdapter(countryAdapter)
                        binding!!.spnCountry.setSelection(preCountryId)
                    } else {
                        countryAdapter = CountryAdapter(mContext, countryList)
                        binding!!.spnCountry.setAdapter(countryAdapter)
                        // Clearing the province adapter leaves that spinner with no selected item,
                        // which submit's position check rejects.
                        binding!!.spnProvince.setAdapter(null)
                    }
                    binding!!.spnCountry.setOnItemSelectedListener(
                        CountrySelectedListener(
                            this
                        )
                    )
                    // Same search for the phone code, by string equality on isdCode; the first
                    // match wins, so countries sharing a code resolve to the earliest one in
                    // response order.
                    if (preFilledObj != null && countryCodeList != null && countryCodeList!!.size > 0) {
                        var preCountryId = 0
                        for (i in countryCodeList!!.indices) {
                            val dto = countryCodeList!![i]
                            if (dto.isdCode == selectedPhoneCode) {
                                preCountryId = i
                                break
                            }
                        }
                        phoneCodeAdapter = CountryCodeAdapter(mContext, countryCodeList)
                        binding!!.spnPhoneNumber.setAdapter(phoneCodeAdapter)
                        binding!!.spnPhoneNumber.setSelection(preCountryId)
                        // Reads the entry at the chosen index, so with no match the placeholder's
                        // code is what gets written to phoneCode.
                        val countryCodeDto = countryCodeList!![preCountryId]
                        addressDetailsDto!!.phoneCode = countryCodeDto.isdCode
                    } else {
                        phoneCodeAdapter = CountryCodeAdapter(mContext, countryCodeList)
                        binding!!.spnPhoneNumber.setAdapter(phoneCodeAdapter)
                    }
                    binding!!.spnPhoneNumber.setOnItemSelectedListener(
                        PhoneCodeSelectedListener(
                            this
                        )
                    )
                    // Mirrors the phone code step for the mobile spinner, matching
                    // selectedMobileCode and writing mobileCode.
                    if (preFilledObj != null && countryCodeList != null && countryCodeList!!.size > 0) {
                        var preCountryId = 0
                        for (i in countryCodeList!!.indices) {
                            val dto = countryCodeList!![i]
                            if (dto.isdCode == selectedMobileCode) {
                                preCountryId = i
                                break
                            }
                        }
                        phoneCodeAdapter = CountryCodeAdapter(mContext, countryCodeList)
                        binding!!.spnMobileNumber.setAdapter(phoneCodeAdapter)
                        binding!!.spnMobileNumber.setSelection(preCountryId)
                        val countryCodeDto = countryCodeList!![preCountryId]
                        addressDetailsDto!!.mobileCode = countryCodeDto.isdCode
                    } else {
                        phoneCodeAdapter = CountryCodeAdapter(mContext, countryCodeList)
                        binding!!.spnMobileNumber.setAdapter(phoneCodeAdapter)
                    }
                    binding!!.spnMobileNumber.setOnItemSelectedListener(
                        MobileCodeSelectedListener(
                            this
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else ProjectUtils.showLog(TAG, message)
        }
    }

    /**
     * Loads the parent regions of country cId into the province spinner with a Select entry of id
     * 0 at index 0, then preselects the entry whose id equals selectedCountryRegionId, or the
     * placeholder when none does. The selection listener is built with cId as well as this
     * activity. A failed request or parse error disables the province spinner through
     * ProjectUtils.disableSpinner.
     */
    fun populateCountryRegion(cId: String?) {
        val networkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        // cId must not be null; the !! throws before any request is made.
        map["cid"] = cId!!
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/countryRegionResource/findAllParentRegions",
            false,
            map
        ) { success, message, result ->
            if (success) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val countryRegionArray = jsonObject.getJSONArray("whatever")
                    var preCountryRegionId = 0
                    currentCountryRegionId = 0
                    countryRegionList = ArrayList()
                    countryRegionList!!.add(ParentDto(0, "Select"))
                    for (i in 0 until countryRegionArray.length()) {
                        val obj = countryRegionArray.optJSONObject(i)
                        val id = obj.optInt("id")
                        val name = obj.optString("countryRegionName")
                        countryRegionList!!.add(ParentDto(id, name))
                    }
                    if (countryRegionList != null && countryRegionList!!.size > 0) {
                        for (i in countryRegionList!!.indices) {
                            val dto = countryRegionList!![i]
                            if (dto.id == selectedCountryRegionId) {
                                preCountryRegionId = i
                                break
                            }
                        }
                        countryRegionAdapter = ParentAdapter(mContext, countryRegionList)
                        binding!!.spnProvince.setAdapter(countryRegionAdapter)
                        binding!!.spnProvince.setSelection(preCountryRegionId)
                    } else {
                        binding!!.spnProvince.setAdapter(null)
                        binding!!.spnCity.setAdapter(null)
                    }
                    binding!!.spnProvince.setOnItemSelectedListener(
                        CountryRegionSelectedListener(
                            this, cId
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnProvince)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.disableSpinner(binding!!.spnProvince)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads the cities of one country and region, both of which must be non-null for the !! below,
     * and fills the city spinner the same way: Select at index 0, then preselection of the entry
     * whose id equals selectedCityId. Failures disable the city spinner.
     */
    fun populateCountryRegionCity(cId: String?, cRegionId: String?) {
        val networkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["countryId"] = cId!!
        map["countryRegionId"] = cRegionId!!
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/cityResource/findCitiesByCountryAndCountryRegion",
            false,
            map
        ) { success, message, result ->
            if (success) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val cityArray = jsonObject.getJSONArray("whatever")
                    var preCityId = 0
                    currentCityId = 0
                    cityList = ArrayList()
                    cityList!!.add(ParentDto(0, "Select"))
                    for (i in 0 until cityArray.length()) {
                        val obj = cityArray.optJSONObject(i)
                        val id = obj.optInt("id")
                        // City names come from the value key, whereas region names come from
                        // countryRegionName.
                        val name = obj.optString("value")
                        cityList!!.add(ParentDto(id, name))
                    }
                    if (cityList != null && cityList!!.size > 0) {
                        for (i in cityList!!.indices) {
                            val dto = cityList!![i]
                            if (dto.id == selectedCityId) {
                                preCityId = i
                                break
                            }
                        }
                        cityAdapter = ParentAdapter(mContext, cityList)
                        binding!!.spnCity.setAdapter(cityAdapter)
                        binding!!.spnCity.setSelection(preCityId)
                    }
                    binding!!.spnCity.setOnItemSelectedListener(CitySelectedListener(this))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnCity)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.disableSpinner(binding!!.spnCity)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Looks up the saved address for an address type id and either copies it into the form or
     * clears the form. The loop stops at the first entry whose type id equals the argument; before
     * each comparison it copies that entry's addressId into addressId and addressDetailsDto, so
     * after a match both hold the matched entry's id. On a match the saved ids and codes go into
     * the selected fields before populateCountry runs, because its preselection reads them. The
     * ids go through toInt, so a non-numeric id throws NumberFormatException, which is not caught
     * here.
     */
    fun changeData(addressTypeId: String?) {
        if (preFilledList != null && preFilledList!!.size > 0) {
            for (i in preFilledList!!.indices) {
                val addressTypeid: String = preFilledList!![i].getaddressTypeid()
                addressId = preFilledList!![i].getaddressId()
                addressDetailsDto!!.addressId = addressId
                // With saved type ids 2 and 7 and argument 7, the first pass sets preFilledObj to
                // null for entry 2, then the loop stops at entry 7 with its addressId kept.
                if (addressTypeId == addressTypeid) {
                    preFilledObj = preFilledList!![i]
                    break
                } else {
                    preFilledObj = null
                    continue
                }
            }
            if (preFilledObj != null) {
                selectedCountryId = preFilledObj!!.countryId.toInt()
                selectedCountryRegionId = preFilledObj!!.provinceId.toInt()
                selectedCityId = preFilledObj!!.cityId.toInt()
                selectedPhoneCode = ProjectUtils.getCorrectedString(preFilledObj!!.phoneCo)
                selectedMobileCode = ProjectUtils.getCorrectedString(preFilledObj!!.mobileCo)
                binding!!.etAddress.setText(ProjectUtils.getCorrectedString(preFilledObj!!.address))
                binding!!.etPostalCode.setText(ProjectUtils.getCorrectedString(preFilledObj!!.postalCode))
                binding!!.etLatitude.setText(ProjectUtils.getCorrectedString(preFilledObj!!.latitude))
                binding!!.etLongitude.setText(ProjectUtils.getCorrectedString(preFilledObj!!.longitude))
                binding!!.etPhone1.setText(ProjectUtils.getCorrectedString(preFilledObj!!.phoneNumber))
                binding!!.etMobile.setText(ProjectUtils.getCorrectedString(preFilledObj!!.mobileNumber))
                binding!!.etPrimaryMail.setText(ProjectUtils.getCorrectedString(preFilledObj!!.primaryMail))
                binding!!.etSecondaryMail.setText(ProjectUtils.getCorrectedString(preFilledObj!!.secondaryMail))
                // Country loading starts only on a match; region and city lists are not loaded
                // from here.
                populateCountry()
            } else {
                // No saved entry for this type: addressId is cleared in both places, the text
                // fields are emptied and the country and code spinners return to index 0, while
                // the province and city spinners keep their adapters.
                addressId = ""
                addressDetailsDto!!.addressId = addressId
                binding!!.etAddress.setText("")
                binding!!.etPostalCode.setText("")
                binding!!.etLatitude.setText("")
                binding!!.etLongitude.setText("")
                binding!!.etPhone1.setText("")
                binding!!.etMobile.setText("")
                binding!!.etPrimaryMail.setText("")
                binding!!.etSecondaryMail.setText("")
                binding!!.spnCountry.setSelection(0)
                binding!!.spnPhoneNumber.setSelection(0)
                binding!!.spnMobileNumber.setSelection(0)
            }
        } else {
            // With no saved addresses at all, the form is cleared and the province and city
            // spinners also lose their adapters.
            binding!!.spnCountry.setSelection(0)
            binding!!.etAddress.setText("")
            binding!!.etPostalCode.setText("")
            binding!!.etLatitude.setText("")
            binding!!.etLongitude.setText("")
            binding!!.etPhone1.setText("")
            binding!!.etMobile.setText("")
            binding!!.etPrimaryMail.setText("")
            binding!!.etSecondaryMail.setText("")
            binding!!.spnCountry.setSelection(0)
            binding!!.spnProvince.setAdapter(null)
            binding!!.spnCity.setAdapter(null)
            binding!!.spnPhoneNumber.setSelection(0)
            binding!!.spnMobileNumber.setSelection(0)
        }
    }

    /**
     * Created in onCreate and filled in two stages: addressId and the phone and mobile codes
     * during loading, then the trimmed text fields on submit, before being returned as a
     * Serializable extra.
     */
    var addressDetailsDto: AddressDetails_Dto? = null
    /**
     * Close and cancel finish without calling setResult. Submit runs its checks in order and stops
     * at the first failure, showing a toast and, for text fields, moving focus there: address,
     * country, province, city, mobile presence, mobile length, then each email only when filled
     * in, so both emails are optional while the address, the mobile number and the three spinners
     * are required.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivClose -> finish()
            R.id.tvCancel -> finish()
            // trim with it <= ' ' strips spaces and control characters, so an address made only of
            // blanks counts as empty.
            R.id.btnSubmit -> if (binding!!.etAddress.text.toString().trim { it <= ' ' }.isEmpty()) {
                ProjectUtils.showLong(
                    mContext,
                    "Please enter " + translationManager.addressKey
                )
                binding!!.etAddress.requestFocus()
            } else if (binding!!.spnCountry.selectedItemPosition <= 0) {
                ProjectUtils.showLong(
                    mContext,
                    "Please select " + translationManager.countryKey
                )
            } else if (binding!!.spnProvince.selectedItemPosition <= 0) {
                ProjectUtils.showLong(
                    mContext,
                    "Please select " + translationManager.countryRegionKey
                )
            } else if (binding!!.spnCity.selectedItemPosition <= 0) {
                ProjectUtils.showLong(
                    mContext,
                    "Please select " + translationManager.cityKey
                )
            } else if (binding!!.etMobile.text.toString().trim { it <= ' ' }.isEmpty()) {
                ProjectUtils.showLong(
                    mContext,
                    "Please enter " + translationManager.mobileNumberKey
                )
                binding!!.etMobile.requestFocus()
            } else if (binding!!.etMobile.text.isNotEmpty() && !ProjectUtils.isPhoneNumberValid(
                    lengthMiniMN, lengthMaxMN,
                    binding!!.etMobile.text.toString()
                )
            ) {
                ProjectUtils.showLong(
                    mContext,
                    "Please enter " + translationManager.mobileNumberKey + " between " +
                            lengthMiniMN + " to " + lengthMaxMN
                )
                binding!!.etMobile.requestFocus()
            } else if (binding!!.etPrimaryMail.text.isNotEmpty() && !ProjectUtils.isEmailValid(
                    binding!!.etPrimaryMail.text.toString()
                )
            ) {
                ProjectUtils.showLong(
                    mContext,
                    "Please enter valid primary email"
                )
                binding!!.etPrimaryMail.requestFocus()
            } else if (binding!!.etSecondaryMail.text.isNotEmpty() && !ProjectUtils.isEmailValid(
                    binding!!.etSecondaryMail.text.toString()
                )
            ) {
                ProjectUtils.showLong(
                    mContext,
                    "Please enter valid secondary email"
                )
                binding!!.etSecondaryMail.requestFocus()
            } else {
                // All checks passed: the trimmed fields are copied into addressDetailsDto, which
                // already holds any addressId and codes set while loading.
                ProjectUtils.showLong(mContext, "Submit")
                addressDetailsDto!!.address = binding!!.etAddress.text.toString().trim { it <= ' ' }
                addressDetailsDto!!.postalCode =
                    binding!!.etPostalCode.text.toString().trim { it <= ' ' }
                addressDetailsDto!!.latitude =
                    binding!!.etLatitude.text.toString().trim { it <= ' ' }
                addressDetailsDto!!.longitude =
                    binding!!.etLongitude.text.toString().trim { it <= ' ' }
                addressDetailsDto!!.phoneNumber =
                    binding!!.etPhone1.text.toString().trim { it <= ' ' }
                addressDetailsDto!!.mobileNumber =
                    binding!!.etMobile.text.toString().trim { it <= ' ' }
                addressDetailsDto!!.primaryMail =
                    binding!!.etPrimaryMail.text.toString().trim { it <= ' ' }
                addressDetailsDto!!.secondaryMail =
                    binding!!.etSecondaryMail.text.toString().trim { it <= ' ' }
                val intent = Intent()
                // jsonBasicDetails is sent as text; if the first request never succeeded, Kotlin's
                // toString on the null reference sends the string null.
                intent.putExtra("addressDetails", addressDetailsDto as Serializable?)
                intent.putExtra("jsonBasicDetails", jsonBasicDetails.toString())
                // setResult must come before finish for the caller to receive RESULT_OK with these
                // extras.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    // Back is ignored; the dialog closes only via the close or cancel buttons.
    override fun onBackPressed() {
    }
}
