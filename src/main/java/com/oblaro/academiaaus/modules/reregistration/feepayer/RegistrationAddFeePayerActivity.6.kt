package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

// Fills the city, bank, branch code and debit order date spinners from network
// responses and the current address fields from the person's current address.
class RegistrationAddFeePayerActivity : BaseActivity() {
    override val TAG = RegistrationAddFeePayerActivity::class.java.simpleName

    private var binding: RegistrationAddFeePayerActivityBinding? = null
    lateinit var mContext: Context

    /**
     * getBranchCode, getBankId and getDebitOrderId hold server ids. The matching ...1 fields hold
     * the spinner position where that id was found.
     */
    private var getBranchCode= 0
    private var getBankId = 0
    private var getDebitOrderId = 0


    private var getBranchCode1= 0
    private var getBankId1 = 0
    private var getDebitOrderId1 = 0

    private var cityList : ArrayList<ParentDto>? = null
    private var bankNameList : ArrayList<ParentDto>? = null
    private var branchCodeList : ArrayList<ParentDto>? = null
    private var debitOrderDateList: ArrayList<ParentDto>? = null

    private var cityAdapter: ParentAdapter? = null
    private var bankNameAdapter: ParentAdapter? = null
    private var branchCodeAdapter: ParentAdapter? = null
    private var debitOrderDateAdapter: ParentAdapter? = null

    private var currentCountry = ""
    private var currentCountryRegion = ""
    private var currentCity = ""
    /**
     * parentCityId is a server id. currentCityId is the spinner position found for it.
     */
    private var parentCityId = 0
    private var currentCityId = 0


    internal fun populateCountryRegionCity(cId: String, cRegionId: String) {
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/cityResource/findCitiesByCountryAndCountryRegion"
        val params = HashMap<String, String?>()
        params["countryId"] = cId
        params["countryRegionId"] = cRegionId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            false,
            params
        ) { isSuccess: Boolean, message: String, result: JSONObject? ->
            if (isSuccess) {
                try {
                    // getJSONArray throws when the key is absent. The catch below then disables
                    // the spinner instead of showing a stale list.
                    val countryRegionArray = JSONObject(result.toString()).getJSONArray("whatever")
                    // Reset before the search, so the spinner falls back to the "Select" row at
                    // position 0 when parentCityId is not in the new list.
                    currentCityId = 0
                    cityList = ArrayList()

                    // The placeholder takes position 0 with id 0, so every server row sits one
                    // position higher than its array index. An id of 0 also matches this row
                    // first.
                    cityList!!.add(ParentDto(0, "Select"))
                    for (registerData in 0 until countryRegionArray.length()) {
                        val jsonObject = countryRegionArray.optJSONObject(registerData)
                        // optInt gives 0 when "id" is missing, so such a row shares the
                        // placeholder's id and can never be matched by the lookup below.
                        val regionDto = ParentDto(jsonObject.optInt("id"), jsonObject.optString("value"))
                        cityList!!.add(regionDto)
                    }

                    if (cityList != null && cityList!!.size > 0) {
                        for (i in 0 until cityList!!.size) {
                            if (cityList!![i].id == parentCityId) {
                                currentCityId = i
                                break
                            }
                        }
                        cityAdapter = ParentAdapter(mContext, cityList)
                        binding!!.spnCity.setAdapter(cityAdapter)
                        binding!!.spnCity.setSelection(currentCityId)
                        binding!!.spnCity.setTitle("Select City")
                        // A spinner also reports its initial selection, so parentCityId is
                        // rewritten from the preselected row once the adapter is laid out.
                        binding!!.spnCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                parentCityId = cityList!![position].id
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnCity)
                    ProjectUtils.showLog(TAG, exception.message + "")
                }
            } else {
                // The failed request still goes on to populateCountryCodeContent. The success
                // branch does not call it.
                populateCountryCodeContent()
                ProjectUtils.disableSpinner(binding!!.spnCity)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun populateCurrentAddressContent() {
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/personAddress/getPersonCurrentAddress"
        val params = HashMap<String, String?>()
        params["personId"] = networkCalls.personId.toString()

        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            true,
            params
        ) { isSuccess: Boolean, message: String, result: JSONObject? ->
            if (isSuccess) {
                try {
                    // optJSONObject returns null for a missing key, and the following !! turns
                    // that into an exception. So a missing address, country, region or city goes
                    // to the catch, which turns the switch off.
                    val addressObject = JSONObject(result.toString()).optJSONObject("address")

                    binding!!.etAddress.setText(addressObject!!.optString("addressText"))
                    currentCountry = addressObject.optJSONObject("country")!!.optString("value")
                    currentCountryRegion = addressObject.optJSONObject("parentCountryRegion")!!.optString("value")
                    currentCity = addressObject.optJSONObject("city")!!.optString("value")
                    binding!!.etPincode.setText(addressObject.optString("pincode"))

                    // Runs only after currentCountry, currentCountryRegion and currentCity have
                    // been stored. The failure branch below calls it as well.
                    populateCountryCodeContent()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    binding!!.switchSameCurrentAddress.setOn(false)
                    ProjectUtils.showLong(mContext, getString(R.string.address_not_found))
                }
            } else {
                populateCountryCodeContent()
                binding!!.switchSameCurrentAddress.setOn(false)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun populateDebitOrderDateContent() {
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/debitOrderDate/findAll"
        val params = HashMap<String, String?>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            false,
            params
        ) { isSuccess: Boolean, message: String, result: JSONObject? ->
            if (isSuccess) {
                try {
                    val debitOrderDateArray = JSONObject(result.toString()).getJSONArray("whatever")
                    debitOrderDateList = ArrayList()
                    debitOrderDateList!!.add(ParentDto(0, "Select"))
                    for (registerData in 0 until debitOrderDateArray.length()) {
                        val jsonObject = debitOrderDateArray.optJSONObject(registerData)
                        val regionDto = ParentDto(jsonObject.optInt("id"), jsonObject.optString("value"))
                        debitOrderDateList!!.add(regionDto)
                    }

                    if (debitOrderDateList != null && debitOrderDateList!!.size > 0) {
                        // With the list [Select(0), X(12), Y(15)] and getDebitOrderId 15, the
                        // position is 2. getDebitOrderId1 is not reset first, so a miss keeps the
                        // previous position.
                        for (i in 0 until debitOrderDateList!!.size){
                            if (debitOrderDateList!![i].id==getDebitOrderId){
                                getDebitOrderId1 = i
                                break}}
                        debitOrderDateAdapter = ParentAdapter(mContext, debitOrderDateList)
                        binding!!.spnDebitOrderDate.setAdapter(debitOrderDateAdapter)
                        binding!!.spnDebitOrderDate.setSelection(getDebitOrderId1)
                        binding!!.spnDebitOrderDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                getDebitOrderId = debitOrderDateList!![position].id
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }

                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnDebitOrderDate)
                }
            } else {
                // A failed debit order date request still starts the bank list load. The success
                // branch does not.
                populateBankListContent()
                ProjectUtils.disableSpinner(binding!!.spnDebitOrderDate)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }





    internal fun populateBankListContent() {
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/bankDrawOnMaster/findAll"
        val params = HashMap<String, String?>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            false,
            params
        ) { isSuccess: Boolean, message: String, result: JSONObject? ->
            if (isSuccess) {
                try {
                    val bankNameArray = JSONObject(result.toString()).getJSONArray("whatever")
                    bankNameList = ArrayList()
                    bankNameList!!.add(ParentDto(0, "Select"))
                    for (registerData in 0 until bankNameArray.length()) {
                        val jsonObject = bankNameArray.optJSONObject(registerData)
                        val regionDto =
                            ParentDto(jsonObject.optInt("id"), jsonObject.optString("value"))
                        bankNameList!!.add(regionDto)
                    }

                    if (bankNameList != null && bankNameList!!.size > 0) {
                        // Same id-to-position lookup as for debit order dates. A miss leaves
                        // getBankId1 at its previous value.
                        for (i in 0 until bankNameList!!.size){
                            if (bankNameList!![i].id==getBankId){
                                    getBankId1 = i
                                break}}
                        bankNameAdapter = ParentAdapter(mContext, bankNameList)
                        binding!!.spnBankName.setAdapter(bankNameAdapter)
                        binding!!.spnBankName.setSelection(getBankId1)

                        // The initial-selection callback also fires here, so the branch codes for
                        // the preselected bank load without any user action.
                        binding!!.spnBankName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                getBankId = bankNameList!![position].id
                                // Each bank change reloads the branch codes. getBranchCode is
                                // kept, so the branch stays selected only if the new bank's list
                                // holds the same id.
                                populateBranchCodeContent(getBankId.toString())
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }

                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnBankName)
                }
            } else {
                ProjectUtils.disableSpinner(binding!!.spnBankName)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    internal fun populateBranchCodeContent(bankId: String) {
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/bankDrawnChildResource/findAllBranchCode"
        val params = HashMap<String, String?>()
        params["bankId"] = bankId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            false,
            params
        ) { isSuccess: Boolean, message: String, result: JSONObject? ->
            if (isSuccess) {
                try {
                    val branchCodeArray = JSONObject(result.toString()).getJSONArray("whatever")
                    // This list has no "Select" placeholder, so position 0 is the first real
                    // branch. A search that finds nothing selects whatever getBranchCode1 last
                    // held.
                    branchCodeList = ArrayList()
                    for (registerData in 0 until branchCodeArray.length()) {
                        val jsonObject = branchCodeArray.optJSONObject(registerData)
                        val regionDto =ParentDto(jsonObject.optInt("id"), jsonObject.optString("value"))
                        branchCodeList!!.add(regionDto)
                    }

                    // An empty response skips this block, so the spinner keeps the previous bank's
                    // adapter and listener.
                    if (branchCodeList != null && branchCodeList!!.size > 0) {
                        for (i in 0 until branchCodeList!!.size){
                            if (branchCodeList!![i].id==getBranchCode){
                                getBranchCode1 = i
                                break}}
                        branchCodeAdapter = ParentAdapter(mContext, branchCodeList)
                        binding!!.spnBranchCode.setAdapter(branchCodeAdapter)
                        binding!!.spnBranchCode.setSelection(getBranchCode1)
                        binding!!.spnBranchCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                getBranchCode = branchCodeList!![position].id
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }

                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnBranchCode)

                }
            } else {
                ProjectUtils.disableSpinner(binding!!.spnBranchCode)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

}
