package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.oblaro.academiaaus.commonclass.CountryCodeAdapter
import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * Screen for adding a fee payer during re-registration. It keeps form state, list adapters and the
 * chosen document Uris in mutable fields.
 */
class RegistrationAddFeePayerActivity : BaseActivity() {
    var parentCountryRegionId = 0
    var parentCityId = 0
    var countryCodeList: java.util.ArrayList<CountryCodeDto>? = null
    var countryCodeAdapter: CountryCodeAdapter? = null
    var homeTelephoneCountryCode = ""
    var workTelephoneCountryCode = ""
    var mobileCountryCode = ""
    var currentCountryId = 0
    var currentCountryRegion = ""
    var currentCity = ""
    var jsonFeePayer: JSONObject? = null
    var docFileName1: String? = ""
    var docFileName2: String? = ""
    var getFeePayerJson = ""
    var getDocumentName1 = ""
    var getDocumentName2 = ""
    var getDebitOrderId = 0
    var getBranchCode = 0
    var getDebitOrderId1 = 0
    var getBranchCode1 = 0
    var mContext: Context? = null
    var currentCountryRegionId = 0
    var currentCityId = 0
    var cRegionId = "";
    var cityId = "";
    var countryRegionList: java.util.ArrayList<ParentDto>? = null
    var cityList: java.util.ArrayList<ParentDto>? = null
    var debitOrderDateList: java.util.ArrayList<ParentDto>? = null
    var debitOrderDateAdapter: ParentAdapter? = null
    var debitOrderId = 0

    var countryRegionAdapter: ParentAdapter? = null
    var cityAdapter: ParentAdapter? = null
    var bankNameList: java.util.ArrayList<ParentDto>? = null
    var bankNameAdapter: ParentAdapter? = null
    var bankId = ""
    var getBankId = 0
    var getBankId1 = 0
    var branchCodeList: java.util.ArrayList<ParentDto>? = null
    var branchCodeAdapter: ParentAdapter? = null
    var branchCode = ""
    // Allowed phone number lengths for home telephone, work telephone and mobile
    var lengthMaxTH = 15
    /**
     * Each pair defaults to 7 to 15 characters. The bounds are vars, so each field's limits can
     * change independently.
     */
    var lengthMiniTH = 7
    var lengthMaxTW = 15
    var lengthMiniTW = 7
    var lengthMaxMN = 15
    var lengthMiniMN = 7
    var uri1: Uri?=null
    var uri2: Uri?=null
    val TAG = RegistrationAddFeePayerActivity::class.java.simpleName


    /**
     * Null until onCreate inflates it, so anything reading it must run after that.
     */
    private var binding: RegistrationAddFeePayerActivityBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = RegistrationAddFeePayerActivityBinding.inflate(layoutInflater)
        // The !! cannot fail because binding was assigned on the line above. The layout is
        // attached before initialize() runs, so its views exist by then.
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // Assigned before initialize(), so code reached from that call sees a non-null context.
        mContext = this@RegistrationAddFeePayerActivity
        initialize()
}

}
