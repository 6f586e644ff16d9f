package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.content.Context
import com.oblaro.academiaaus.commonclass.CountryCodeAdapter
import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject

// Loads the salutation, country, country code and country region lists from the network
// and fills their spinners.
class RegistrationAddFeePayerActivity : BaseActivity() {

    private var binding: RegistrationAddFeePayerActivityBinding? = null
    internal var mContext: Context? = null
    internal lateinit var TAG: String

    /**
     * Scratch index reused by the three phone-code spinners. It is reset to 0 before each scan, so
     * each spinner starts from its own result.
     */
    private var isWeatherDefault: Int = 0
    private var countryCodeList: ArrayList<CountryCodeDto>? = null
    private var countryCodeAdapter: CountryCodeAdapter? = null

    private var countryList: ArrayList<CountryDto>? = null
    private var currentCountryId: Int = 0
    private var countryAdapter: CountryAdapter? = null

    private var countryRegionList: ArrayList<ParentDto>? = null
    private var countryRegionAdapter: ParentAdapter? = null

    private var salutationList: ArrayList<ProfileDto>? = null
    private var salutationAdapter: SalutationAdapter? = null
    private var currentCountryRegionId: Int = 0
    /**
     * -1 matches no entry in the salutation list, not even the "Select" entry with id 0. The title
     * spinner therefore opens on index 0 unless this is set to a real id first.
     */
    private var salutationId: Int = -1
    private var salutationId1: Int = 0
    /**
     * 0 equals the id of the "Select" entry in the region and country lists, so the default
     * selection is that entry.
     */
    private var parentCountryRegionId = 0
    private var parentCountryId = 0
    private var currentCityId: Int = 0
    private var homeTelephoneCountryCode = ""
    private var workTelephoneCountryCode = ""
    private var mobileCountryCode = ""

    private fun populateSalutationContent() {
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // Salutations load first, then this callback starts the country code request, so the two
        // requests never overlap.
        NetworkCalls(mContext!!).getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/salutationResource/findAll",
            false,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    val responseObj = JSONObject(response.toString())
                    // Throws if the key is missing. That lands in the catch below, which disables
                    // the title spinner.
                    val jsonArray: JSONArray = responseObj.getJSONArray("whatever")
                    run {
                        // Index 0 is always the "Select" entry, so the list is never empty and a
                        // failed id lookup falls back to it.
                        salutationList = ArrayList()
                        salutationList!!.add(ProfileDto(0, "Select"))
                    }
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        // A missing "id" reads as 0, the same id as the "Select" entry.
                        val id = data.optInt("id")
                        val salutationName =
                            data.optString("salutationName")
                        salutationList!!.add(ProfileDto(id, salutationName))
                    }
                    if (salutationList != null) {
                        if (salutationList!!.size > 0) {
                            for (i in salutationList!!.indices) {
                                val salutationResponse = salutationList!![i]
                                if (salutationResponse.id ==
                                    salutationId
                                ) {
                                    salutationId1 = i
                                    break
                                }
                            }
                            salutationAdapter = SalutationSpinnerAdapter(
                                this,
                                mContext!!, salutationList!!
                            )
                            binding!!.spnTitle.adapter = salutationAdapter
                            binding!!.spnTitle.setSelection(salutationId1)
                            binding!!.spnTitle.onItemSelectedListener =
                                SalutationSelectedListener(this)
                        }
                    }
                    // Chained only after a successful parse. On a parse error the catch hides the
                    // dialog and the country code request is never made.
                    populateCountryCodeContent()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner(binding!!.spnTitle)
                }
            } else {
                // A failed salutation request still loads the countries, so the rest of the form
                // stays usable.
                populateCountryCodeContent()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun populateCountryCodeContent() {
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // The progress dialog is hidden as soon as this response arrives, whatever the outcome.
        NetworkCalls(
            mContext!!
        ).getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/countryResource/findAll",
            false,
            params
        ) { isSuccess, message, response ->
            hideProgressDialog()
            if (isSuccess) {
                try {
                    val responseObj = JSONObject(response.toString())
                    val jsonArray: JSONArray = responseObj.getJSONArray("whatever")
                    // countryList gets a "Select" entry at index 0, but countryCodeList does not.
                    // The same country sits one index higher in spnCountry than in the phone-code
                    // spinners.
                    run {
                        currentCityId = 0
                        countryList = ArrayList()
                        countryCodeList = ArrayList()
                        countryList!!.add(
                            CountryDto(
                                0,
                                "",
                                "",
                                "",
                                "Select",
                                false
                            )
                        )
                    }
                    for (i in 0 until jsonArray.length()) {
                        // A non-object element gives null here, and the field reads then throw
                        // into the catch below.
                        val data = jsonArray.optJSONObject(i)
                        val id = data.optInt("id")
                        val isdCode =
                            data.optString("isdCode")
                        val whetherDefault =
                            data.optBoolean("whetherDefault")
                        val maximumDigit =
                            data.optString("maximumDigit")
                        val minimumDigit =
                            data.optString("minimumDigit")
                        val countryName =
                            data.optString("countryName")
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
                    // countryList always holds at least the "Select" entry, so this branch always
                    // runs after a good parse.
                    if (countryList != null) {
                        if (countryList!!.size > 0) {
                            for (i in countryList!!.indices) {
                                val countryResponse = countryList!![i]
                                if (countryResponse.id ==
                                    parentCountryId
                                ) {
                                    // Stores the list position, not the country id. With
                                    // parentCountryId 0 this stays on "Select".
                                    currentCountryId = i
                                    break
                                }
                            }
                            countryAdapter =
                                CountryAdapter(
                                    mContext,
                                    countryList!!
                                )
                            binding!!.spnCountry.adapter = countryAdapter
                            binding!!.spnCountry.setSelection(currentCountryId)
                            binding!!.spnCountry.setTitle("Select Country")
                        }
                    }
                    // Set even if no adapter was attached, so the listener is always in place
                    // after a successful parse.
                    binding!!.spnCountry.onItemSelectedListener =
                        CountrySelectedListener(this)

                    if (countryCodeList != null) {
                        if (countryCodeList!!.size > 0) {
                            // Rule for each phone-code spinner: a stored code is matched against
                            // isdCode, ignoring case. If there is no stored code, the first
                            // country flagged whetherDefault is used. With no match, index 0 (the
                            // first real country) is selected.
                            isWeatherDefault = 0
                            for (i in countryCodeList!!.indices) {
                                val countryCodeResponse = countryCodeList!![i]
                                // When a stored code is present, whetherDefault is never
                                // consulted, even if the code matches nothing.
                                if (!homeTelephoneCountryCode.equals("", true)) {
                                    if (countryCodeResponse.isdCode.equals(
                                            homeTelephoneCountryCode,
                                            true
                                        )
                                    ) {
                                        this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                            i
                                        break
                                    }
                                } else if (countryCodeResponse.isWhetherDefault) {
                                    this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                        i
                                    break
                                }
                            }
                            // Each phone-code spinner gets its own adapter over the same shared
                            // list.
                            countryCodeAdapter =
                                CountryCodeAdapter(
                                    mContext!!,
                                    countryCodeList!!
                                )
                            binding!!.spnHTCountryCode.adapter = countryCodeAdapter
                            binding!!.spnHTCountryCode.setSelection(isWeatherDefault)
                            binding!!.spnHTCountryCode.onItemSelectedListener =
                                HomeTelephoneCodeSelectedListener(this)

                            isWeatherDefault = 0
                            for (i in countryCodeList!!.indices) {
                                val countryCodeResponse = countryCodeList!![i]
                                if (!workTelephoneCountryCode.equals("", true)) {
                                    if (countryCodeResponse.isdCode.equals(
                                            workTelephoneCountryCode,
                                            true
                                        )
                                    ) {
                                        this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                            i
                                        break
                                    }
                                } else if (countryCodeResponse.isWhetherDefault) {
                                    this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                        i
                                    break
                                }
                            }
                            countryCodeAdapter =
                                CountryCodeAdapter(
                                    mContext!!,
                                    countryCodeList!!
                                )
                            binding!!.spnWTCountryCode.adapter = countryCodeAdapter
                            binding!!.spnWTCountryCode.setSelection(isWeatherDefault)
                            binding!!.spnWTCountryCode.onItemSelectedListener =
                                WorkTelephoneCodeSelectedListener(this)

                            isWeatherDefault = 0
                            for (i in countryCodeList!!.indices) {
                                val countryCodeResponse = countryCodeList!![i]
                                if (!mobileCountryCode.equals("", true)) {
                                    if (countryCodeResponse.isdCode.equals(
                                            mobileCountryCode,
                                            true
                                        )
                                    ) {
                                        this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                            i
                                        break
                                    }
                                } else if (countryCodeResponse.isWhetherDefault) {
                                    this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                        i
                                    break
                                }
                            }
                            countryCodeAdapter =
                                CountryCodeAdapter(
                                    mContext!!,
                                    countryCodeList!!
                                )
                            binding!!.spnMNCountryCode.adapter = countryCodeAdapter
                            binding!!.spnMNCountryCode.setSelection(isWeatherDefault)
                            binding!!.spnMNCountryCode.onItemSelectedListener =
                                MobileCodeSelectedListener(this)
                        }
                    }
                } catch (e: Exception) {
                    // Any parse error disables all four country spinners together, because they
                    // share one list.
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner(binding!!.spnCountry)
                    ProjectUtils.disableSpinner(binding!!.spnHTCountryCode)
                    ProjectUtils.disableSpinner(binding!!.spnWTCountryCode)
                    ProjectUtils.disableSpinner(binding!!.spnMNCountryCode)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner(binding!!.spnCountry)
                ProjectUtils.disableSpinner(binding!!.spnHTCountryCode)
                ProjectUtils.disableSpinner(binding!!.spnWTCountryCode)
                ProjectUtils.disableSpinner(binding!!.spnMNCountryCode)
            }
        }
    }

    /**
     * cId is sent as the "cid" query parameter and also handed to RegionSelectedListener.
     */
    internal fun populateCountryRegion(cId: String) {
        val params = HashMap<String, String>()
        params["cid"] = cId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        NetworkCalls(
            mContext!!
        ).getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/countryRegionResource/findAllParentRegions",
            false,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    val responseObj = JSONObject(response.toString())
                    val jsonArray: JSONArray = responseObj.getJSONArray("whatever")
                    run {
                        // Reset before matching, so a region chosen for a previous country does
                        // not carry over as an index.
                        currentCountryRegionId = 0

                        countryRegionList = ArrayList()
                        // Same layout as the other lists: "Select" with id 0 at index 0.
                        countryRegionList!!.add(ParentDto(0, "Select"))
                    }
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        val id = data.optInt("id")
                        val countryRegionName = data.optString("countryRegionName")
                        countryRegionList!!.add(ParentDto(id, countryRegionName))
                    }
                    if (countryRegionList != null) {
                        if (countryRegionList!!.size > 0) {
                            for (i in countryRegionList!!.indices) {
                                val countryResponse = countryRegionList!![i]
                                if (countryResponse.id ==
                                    parentCountryRegionId
                                ) {
                                    // Position in countryRegionList. It is 0 ("Select") when
                                    // parentCountryRegionId is 0 or not present.
                                    currentCountryRegionId = i
                                    break
                                }
                            }
                            countryRegionAdapter =
                                ParentAdapter(
                                    mContext,
                                    countryRegionList!!
                                )
                            binding!!.spnRegion.adapter = countryRegionAdapter
                            binding!!.spnRegion.setSelection(currentCountryRegionId)
                            binding!!.spnRegion.setTitle("Select Country Region")
                        }
                    }
                    // The listener is replaced on every call, so it always carries the latest cId.
                    binding!!.spnRegion.onItemSelectedListener =
                        RegionSelectedListener(this, cId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Only the region spinner is disabled, and the country spinners keep their
                    // state.
                    ProjectUtils.disableSpinner(binding!!.spnRegion)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // A failed region request reloads the countries and phone codes and resets their
                // adapters and selections.
                populateCountryCodeContent()
                ProjectUtils.disableSpinner(binding!!.spnRegion)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

}
