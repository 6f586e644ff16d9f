/*
 * Lets a student edit their phone, mobile and alternate numbers, each with a country-code spinner,
 * and two email addresses. onCreate shows or hides each field group from stored module permission
 * ids, labels the form and fetches the student record. Every branch of that fetch's callback goes
 * on to fetch the country list, and every branch of that callback attaches the live text
 * validators, so the two requests and the validators always run in that order. Each spinner
 * selection rewrites the shared min/max length fields for its number, and both the text watchers
 * and the submit checks read them. On submit, visible non-empty fields are checked in a fixed
 * order, then the fetched record is rebuilt with the edited contact values and sent back with a
 * PUT request.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.CountryCodeAdapter
import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.databinding.MyContactDetailsActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Clicks on the header close icon and the submit button are routed here through
 * setOnClickListener(this) and handled in the onClick override below.
 */
class MyContactDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any other method runs; every later access goes through !!, so
     * the methods below rely on onCreate having inflated it first.
     */
    var binding: MyContactDetailsActivityBinding? = null
    private lateinit var mContext: Context
    /**
     * Holds the whole student record parsed from the profile GET; it stays null until that
     * response parses, and onClick hands it with !! to submitContactDetail, so submitting depends
     * on that fetch having succeeded.
     */
    var getJsonData: JSONObject? = null
    /**
     * Rebuilt on each country response; the same list backs all three spinners, and each selection
     * listener indexes into it by spinner position, so adapter order and list order must stay the
     * same.
     */
    var countryCodeList: ArrayList<CountryCodeDto>? = null
    var countryCodeAdapter: CountryCodeAdapter? = null
    /**
     * Scratch index reused in turn for the phone, mobile and alternate spinners' initial
     * selection; it is reset to 0 before each search, so a search with no match selects the first
     * country.
     */
    private var isWeatherDefault = 0
    /**
     * The three stored country codes come from the profile record, and an empty string means none
     * is stored, which makes the spinner search fall back to the country flagged whetherDefault.
     */
    var mobileCountryCode = ""
    var phoneCountryCode = ""
    var alternateMobileCountryCode = ""
    /**
     * Length bounds per number type (PN phone, MN mobile, AN alternate), starting at 7 to 15.
     * Spinner selections overwrite them, and the watchers and submit checks read them at call
     * time, so they always see the latest country choice.
     */
    var lengthMaxPN = 15
    var lengthMiniPN = 7
    var lengthMaxMN = 15
    var lengthMiniMN = 7
    var lengthMaxAN = 15
    var lengthMiniAN = 7
    /**
     * Module permission ids, filled by permissionSetup and read only there.
     */
    var list = ArrayList<Int>()

    private val TAG = "MyContactDetailsActivity"

    /**
     * The binding must be inflated before permissionSetup changes visibility. permissionSetup also
     * runs before the profile fetch, so the visibility that the submit checks read is settled
     * before any data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyContactDetailsActivityBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate")


        // NetworkCalls and the toast helpers take this context; the lateinit field has to be set
        // before populateProfileDetailsContent, which uses it straight away.
        mContext = this@MyContactDetailsActivity


        permissionSetup()
        initialize()
        populateProfileDetailsContent()


    }

    /**
     * Sets the header title and the five field labels; the labels come from the translation
     * manager, so they follow its language rather than string resources.
     */
    private fun initialize() {
        // Locale.ROOT keeps the upper-casing the same on every device locale; if the resource read
        // "Contact details", the title would be "EDIT CONTACT DETAILS".
        binding!!.header.tvTitle.text =
            "EDIT " + getString(R.string.contact_details).uppercase(Locale.ROOT)
        // Both listeners are this activity, so the view id decides the action in onClick.
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)


        binding!!.tvPhoneNumber1.text = getTranslationManager().phoneNumberKey
        binding!!.tvMobileNumber1.text = getTranslationManager().mobileNumberKey
        binding!!.tvAlternateNumber1.text = getTranslationManager().alternateNumberKey
        binding!!.tvEmailid1.text = getTranslationManager().emailIdKey
        binding!!.tvAlternateEmail1.text = getTranslationManager().alternateEmailIdKey
    }


    /**
     * Attaches one TextWatcher to each number field. It is called only from the country-list
     * callback, after the profile values were put into the fields with setText, so loading the
     * record never raises these errors; only later typing does.
     */
    private fun getValidation() {

        binding!!.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field is skipped, so clearing a number shows no error; the submit
                // checks skip empty numbers in the same way.
                if (s.toString() != "") {
                    // The current minimum and maximum are read at each keystroke, so a country
                    // change made after the field was filled applies to the next edit.
                    if (!ProjectUtils.isPhoneNumberValid(
                            lengthMiniPN,
                            lengthMaxPN,
                            binding!!.etPhoneNumber.text.toString()
                        )
                    ) {
                        // Sets an inline error built from the translated label and the current
                        // bounds, and takes focus back to the field so the user stays on the
                        // invalid number.
                        binding!!.etPhoneNumber.error =
                            "Please enter  " + getTranslationManager().phoneNumberKey + " between " + lengthMiniPN + "  to " + lengthMaxPN
                        binding!!.etPhoneNumber.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // Same as the phone watcher, but uses the mobile bounds, which the mobile spinner sets.
        binding!!.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() != "") {
                    if (!ProjectUtils.isPhoneNumberValid(
                            lengthMiniMN,
                            lengthMaxMN,
                            binding!!.etMobileNumber.text.toString()
                        )
                    ) {
                        binding!!.etMobileNumber.error =
                            "Please enter " + getTranslationManager().mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN
                        binding!!.etMobileNumber.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // Same again for the alternate number, using the bounds set by the alternate spinner.
        binding!!.etAlternateNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() != "") {
                    if (!ProjectUtils.isPhoneNumberValid(
                            lengthMiniAN,
                            lengthMaxAN,
                            binding!!.etAlternateNumber.text.toString()
                        )
                    ) {
                        binding!!.etAlternateNumber.error =
                            "Please enter " + getTranslationManager().alternateNumberKey + " between " + lengthMiniAN + " to " + lengthMaxAN
                        binding!!.etAlternateNumber.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
    }


    /**
     * Loads the student record, fills the contact fields from its person object and then always
     * starts the country-list request, whether the load succeeds, fails to parse or fails
     * outright.
     */
    private fun populateProfileDetailsContent() {

        val networkCalls = NetworkCalls(mContext)
        val jsonObject = HashMap<String, String>()
        // The student id from NetworkCalls is converted with toInt before it is appended to the
        // student resource path.
        val url = "https://erp.example/rest/student/" + networkCalls.studentId.toInt()
        // The callback receives a success flag, a message (res) that is shown to the user on
        // failure, and the response body.
        networkCalls.getResponseWithGetMethod(mContext, url, true, jsonObject) { isSuccess: Boolean?, res: String, response: String? ->
            if (isSuccess!!) {
                try {
                    // The whole record is kept because submitContactDetail copies most of its
                    // fields back into the PUT body.
                    getJsonData = JSONObject(response)
                    // optJSONObject gives null when person is missing or is not an object; each ?.
                    // read below then passes null to getCorrectedString.
                    val person = getJsonData!!.optJSONObject("person")
                    val mobileNumber =
                        ProjectUtils.getCorrectedString(person?.optString("mobileNumber"))
                    // The three country codes are kept in fields, not locals, because the spinner
                    // setup in the later country request reads them.
                    mobileCountryCode =
                        ProjectUtils.getCorrectedString(person?.optString("mobileCountryCode"))
                    val phoneNo =
                        ProjectUtils.getCorrectedString(person?.optString("phoneNo"))
                    phoneCountryCode =
                        ProjectUtils.getCorrectedString(person?.optString("phoneCountryCode"))
                    val alternateMobileNo =
                        ProjectUtils.getCorrectedString(person?.optString("alternateMobileNo"))
                    alternateMobileCountryCode = ProjectUtils.getCorrectedString(
                        person?.optString("alternateMobileCountryCode")
                    )
                    val emailId = ProjectUtils.getCorrectedString(person?.optString("emailId"))
                    val alternateEmailId =
                        ProjectUtils.getCorrectedString(person?.optString("alternateEmailId"))

                    // Only the phone field gets its cursor moved to the end of the loaded text;
                    // the other fields are filled without changing the selection.
                    binding!!.etPhoneNumber.setText(phoneNo)
                    binding!!.etPhoneNumber.setSelection(binding!!.etPhoneNumber.text.length)
                    binding!!.etMobileNumber.setText(mobileNumber)
                    binding!!.etAlternateNumber.setText(alternateMobileNo)
                    binding!!.etEmailId.setText(emailId)
                    binding!!.etAlternateEmailId.setText(alternateEmailId)

                    // The country list is requested only after the record is read, so the stored
                    // codes are known when each spinner picks its first entry.
                    populateCountryCodeContent()

                } catch (e: Exception) {
                    // A parse failure still loads the country list, so the spinners and validators
                    // are set up even with empty fields.
                    e.printStackTrace()
                    hideProgressDialog()
                    populateCountryCodeContent()
                }

            } else {
                // On a failed fetch the stored codes stay empty, so each spinner starts on the
                // whetherDefault country; the error message is then shown to the user.
                populateCountryCodeContent()
                ToastHelper.showError(
                    mContext,
                    getString(R.string.text_error),
                    res
                )
            }
        }
    }

    /**
     * Fetches all countries, builds one shared list from them, and for each of the three numbers
     * sets a spinner, its first selection and a listener that resets that number's bounds. It
     * finishes by attaching the text validators.
     */
    private fun populateCountryCodeContent() {
        val networkCalls = NetworkCalls(mContext)
        val jsonObject = HashMap<String, String>()
        // Paging parameters sent as query values with the GET.
        jsonObject["page"] = "1"
        jsonObject["start"] = "0"
        jsonObject["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext, "https://erp.example/rest/countryResource/findAll", false, jsonObject
        ) { isSuccess: Boolean?, res: String?, response: String? ->
            if (isSuccess!!) {

                try {

                    val jo = JSONObject(response)
                    // getJSONArray throws when the key is missing or is not an array; the catch
                    // below then disables all three spinners.
                    val jsonArray = jo.getJSONArray("whatever")

                    countryCodeList = ArrayList()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.optJSONObject(i)
                        val id = jsonObject1.optInt("id")
                        val isdCode = jsonObject1.optString("isdCode")
                        val whetherDefault1 = jsonObject1.optBoolean("whetherDefault")
                        // The digit limits are kept as strings and converted to Int only when a
                        // spinner item is selected.
                        val maximumDigit = jsonObject1.optString("maximumDigit")
                        val minimumDigit = jsonObject1.optString("minimumDigit")
                        val countryName = jsonObject1.optString("countryName")
                        countryCodeList!!.add(
                            CountryCodeDto(
                                id,
                                isdCode,
                                maximumDigit,
                                minimumDigit,
                                countryName,
                                whetherDefault1
                            )
                        )

                    }

                    if (countryCodeList != null) {


                        // With an empty list no adapter is set, and getValidation still runs using
                        // the 7 to 15 defaults.
                        if (countryCodeList!!.size > 0) {

                            // Search rule: if a code is stored, pick the first entry whose isdCode
                            // matches it ignoring case; otherwise pick the first whetherDefault
                            // entry. Example: for [A "+1", B "+44" flagged default], "" gives 1,
                            // "+1" gives 0 and "+99" gives 0, because a stored code that matches
                            // nothing never falls back to the default flag.
                            isWeatherDefault = 0
                            for (index in countryCodeList!!.indices) {
                                val countryCodeDto = countryCodeList!![index]
                                if (!phoneCountryCode.equals(
                                        "",
                                        ignoreCase = true
                                    )
                                ) {
                                    if (countryCodeDto.isdCode.equals(
                                            phoneCountryCode,
                                            ignoreCase = true
                                        )
                                    ) {
                                        isWeatherDefault = index
                                        break
                                    }
                                } else {
                                    if (countryCodeDto.isWhetherDefault) {
                                        isWeatherDefault = index
                                        break
                                    }
                                }
                            }

                            // Each spinner gets its own adapter instance, all over the same list.
                            countryCodeAdapter =
                                CountryCodeAdapter(mContext, countryCodeList)

                            binding!!.spnPNCountryCode.adapter = countryCodeAdapter
                            // The initial selection is set before the listener is attached below.
                            binding!!.spnPNCountryCode.setSelection(isWeatherDefault)

                            binding!!.spnPNCountryCode.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long,
                                    ) {
                                        // Example: a country with maximumDigit "10" and
                                        // minimumDigit "9" sets the phone bounds to 9 to 10 and a
                                        // length filter of 10. An empty maximumDigit takes the
                                        // else branch and restores 7 to 15.
                                        val maximumDigit = countryCodeList!![position].maximumDigit
                                        val minimumDigit = countryCodeList!![position].minimumDigit
                                        if (!maximumDigit.equals(
                                                "",
                                                ignoreCase = true
                                            )
                                        ) {

                                            lengthMaxPN = 0
                                            lengthMiniPN = 0

                                            lengthMaxPN = maximumDigit.toInt()
                                            lengthMiniPN = minimumDigit.toInt()

                                            // Setting filters replaces any earlier filter array.
                                            // The LengthFilter stops new input past the maximum
                                            // but does not shorten text that is already longer.
                                            binding!!.etPhoneNumber.filters =
                                                arrayOf<InputFilter>(InputFilter.LengthFilter(lengthMaxPN))
                                        } else {

                                            // These fallbacks match the field initializers, so a
                                            // country without limits behaves as if no country had
                                            // been chosen.
                                            lengthMaxPN = 15
                                            lengthMiniPN = 7

                                            binding!!.etPhoneNumber.filters =
                                                arrayOf<InputFilter>(InputFilter.LengthFilter(lengthMaxPN))
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }


                            // The same search as for the phone spinner, here keyed on the stored
                            // mobile country code.
                            isWeatherDefault = 0
                            for (index in countryCodeList!!.indices) {
                                val countryCodeDto = countryCodeList!![index]
                                if (!mobileCountryCode.equals("", ignoreCase = true)) {
                                    if (countryCodeDto.isdCode.equals(
                                            mobileCountryCode,
                                            ignoreCase = true
                                        )
                                    ) {
                                        isWeatherDefault = index
                                        break
                                    }
                                } else {
                                    if (countryCodeDto.isWhetherDefault) {
                                        isWeatherDefault = index
                                        break
                                    }
                                }
                            }

                            countryCodeAdapter =
                                CountryCodeAdapter(mContext, countryCodeList)

                            // The mobile spinner gets its own adapter and its first selection from
                            // the search above.
                            binding!!.spnMNCountryCode.adapter = countryCodeAdapter
                            binding!!.spnMNCountryCode.setSelection(isWeatherDefault)

                            binding!!.spnMNCountryCode.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long,
                                    ) {
                                        // Same as the phone listener, but writes the mobile bounds
                                        // and the etMobileNumber filter.
                                        val maximumDigit = countryCodeList!![position].maximumDigit
                                        val minimumDigit = countryCodeList!![position].minimumDigit
                                        if (!maximumDigit.equals(
                                                "",
                                                ignoreCase = true
                                            )
                                        ) {

                                            lengthMaxMN = 0
                                            lengthMiniMN = 0

                                            lengthMaxMN = maximumDigit.toInt()
                                            lengthMiniMN = minimumDigit.toInt()

                                            binding!!.etMobileNumber.filters =
                                                arrayOf<InputFilter>(InputFilter.LengthFilter(lengthMaxMN))
                                        } else {

                                            lengthMaxMN = 15
                                            lengthMiniMN = 7

                                            binding!!.etMobileNumber.filters =
                                                arrayOf<InputFilter>(InputFilter.LengthFilter(lengthMaxMN))
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }



                            // The same search again for the alternate number's stored country
                            // code.
                            isWeatherDefault = 0
                            for (index in countryCodeList!!.indices) {
                                val countryCodeDto = countryCodeList!![index]
                                if (!alternateMobileCountryCode.equals("", ignoreCase = true)) {
                                    if (countryCodeDto.isdCode.equals(
                                            alternateMobileCountryCode,
                                            ignoreCase = true
                                        )
                                    ) {
                                        isWeatherDefault = index
                                        break
                                    }
                                } else {
                                    if (countryCodeDto.isWhetherDefault) {
                                        isWeatherDefault = index
                                        break
                                    }
                                }
                            }

                            countryCodeAdapter =
                                CountryCodeAdapter(mContext, countryCodeList)

                            // The alternate spinner gets its own adapter and its first selection
                            // from the search above.
                            binding!!.spnANCountryCode.adapter = countryCodeAdapter
                            binding!!.spnANCountryCode.setSelection(isWeatherDefault)

                            binding!!.spnANCountryCode.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long,
                                    ) {
                                        // Same as the phone listener, but writes the alternate
                                        // bounds and the etAlternateNumber filter.
                                        val maximumDigit = countryCodeList!![position].maximumDigit
                                        val minimumDigit = countryCodeList!![position].minimumDigit
                                        if (!maximumDigit.equals(
                                                "",
                                                ignoreCase = true
                                            )
                                        ) {

                                            lengthMaxAN = 0
                                            lengthMiniAN = 0

                                            lengthMaxAN = maximumDigit.toInt()
                                            lengthMiniAN = minimumDigit.toInt()

                                            binding!!.etAlternateNumber.filters =
                                                arrayOf<InputFilter>(InputFilter.LengthFilter(lengthMaxAN))
                                        } else {

                                            lengthMaxAN = 15
                                            lengthMiniAN = 7

                                            binding!!.etAlternateNumber.filters =
                                                arrayOf<InputFilter>(InputFilter.LengthFilter(lengthMaxAN))
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }
                        }


                    }


                    // Watchers are attached exactly once in each branch of this callback, after
                    // the spinners are set up or disabled.
                    getValidation()

                } catch (e: Exception) {
                    // After a parse failure the bounds keep whatever values they hold, which are
                    // the 7 to 15 defaults unless a spinner listener has already run.
                    e.printStackTrace()
                    getValidation()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner(binding!!.spnPNCountryCode)
                    ProjectUtils.disableSpinner(binding!!.spnMNCountryCode)
                    ProjectUtils.disableSpinner(binding!!.spnANCountryCode)
                }
            } else {
                // A failed request takes the same fallback as a parse failure and logs the message
                // instead of showing it.
                getValidation()
                ProjectUtils.disableSpinner(binding!!.spnPNCountryCode)
                ProjectUtils.disableSpinner(binding!!.spnMNCountryCode)
                ProjectUtils.disableSpinner(binding!!.spnANCountryCode)
                ProjectUtils.showLog(TAG, res)
            }
        }

    }

    /**
     * Submit checks the visible groups in a fixed order: phone, mobile, alternate, email,
     * alternate email. The first invalid non-empty field shows a message, takes focus and stops
     * the submit. Hidden or empty fields are never checked.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v!!.id) {
            R.id.btnSubmit -> {
                // Visibility comes from permissionSetup. A hidden group skips validation, but
                // submitContactDetail still sends its field, which holds the value loaded from the
                // record.
                if (binding!!.llPhoneNumber.visibility == View.VISIBLE) {
                    if (binding!!.etPhoneNumber.text.toString().length > 0) {
                        if (!ProjectUtils.isPhoneNumberValid(
                                lengthMiniPN,
                                lengthMaxPN,
                                binding!!.etPhoneNumber.text.toString()
                            )
                        ) {
                            if (!ProjectUtils.isPhoneNumberValid(
                                    lengthMiniPN,
                                    lengthMaxPN,
                                    binding!!.etPhoneNumber.text.toString()
                                )
                            ) {
                                // The message uses the bounds in effect now, that is, those of the
                                // currently selected country.
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please enter " + getTranslationManager().phoneNumberKey + " between " + lengthMiniPN + " to " + lengthMaxPN
                                )
                                binding!!.etPhoneNumber.requestFocus()
                            }
                            // Returning here leaves the form open with nothing sent.
                            return
                        }
                    }
                }
                // The mobile check, using the mobile bounds set by the mobile spinner.
                if (binding!!.llMobileNumber.visibility == View.VISIBLE) {
                    if (binding!!.etMobileNumber.text.toString().length > 0) {
                        if (!ProjectUtils.isPhoneNumberValid(
                                lengthMiniMN,
                                lengthMaxMN,
                                binding!!.etMobileNumber.text.toString()
                            )
                        ) {
                            if (!ProjectUtils.isPhoneNumberValid(
                                    lengthMiniMN,
                                    lengthMaxMN,
                                    binding!!.etMobileNumber.text.toString()
                                )
                            ) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please enter " + getTranslationManager().mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN
                                )
                                binding!!.etMobileNumber.requestFocus()
                            }
                            return
                        }
                    }
                }
                // The alternate number check, using the alternate bounds.
                if (binding!!.llAlternateNumber.visibility == View.VISIBLE) {
                    if (binding!!.etAlternateNumber.text.toString().length > 0) {
                        if (!ProjectUtils.isPhoneNumberValid(
                                lengthMiniAN,
                                lengthMaxAN,
                                binding!!.etAlternateNumber.text.toString()
                            )
                        ) {
                            if (!ProjectUtils.isPhoneNumberValid(
                                    lengthMiniAN,
                                    lengthMaxAN,
                                    binding!!.etAlternateNumber.text.toString()
                                )
                            ) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please enter " + getTranslationManager().alternateNumberKey + " between " + lengthMiniAN + " to " + lengthMaxAN
                                )
                                binding!!.etAlternateNumber.requestFocus()
                            }
                            return
                        }
                    }
                }
                // Emails are checked only for format through isEmailValid, and only when
                // non-empty, so a blank email passes.
                if (binding!!.llEmailId.visibility == View.VISIBLE) {
                    if (binding!!.etEmailId.text.toString().length != 0) {
                        if (!ProjectUtils.isEmailValid(binding!!.etEmailId.text.toString())) {
                            if (!ProjectUtils.isEmailValid(binding!!.etEmailId.text.toString())) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please enter valid " + getTranslationManager().emailIdKey
                                )
                                binding!!.etEmailId.requestFocus()
                            }
                            return
                        }
                    }
                }
                // The alternate email gets the same format check.
                if (binding!!.llAlternateEmailId.visibility == View.VISIBLE) {
                    if (binding!!.etAlternateEmailId.text.toString().length != 0) {
                        if (!ProjectUtils.isEmailValid(binding!!.etAlternateEmailId.text.toString())) {
                            if (!ProjectUtils.isEmailValid(binding!!.etAlternateEmailId.text.toString())) {
                                ProjectUtils.showLong(
                                    mContext,
                                    "Please enter valid " + getTranslationManager().alternateEmailIdKey
                                )
                                binding!!.etAlternateEmailId.requestFocus()
                            }
                            return
                        }
                    }
                }
                // Reached only when every visible non-empty field passed; it needs the record from
                // the profile fetch.
                submitContactDetail(getJsonData!!)
            }

            // Closing goes through the finish override below, so it uses the slide animation.
            R.id.ivClose -> finish()
        }
    }


    /**
     * Builds the PUT body from the fetched record. Top-level identity fields are copied, and the
     * person object is rebuilt with linked entities reduced to their id. Only the five contact
     * values and three country codes come from the form. The result is sent, and the success toast
     * appears only when the body's response field is not "0".
     */
    private fun submitContactDetail(getJsonData: JSONObject) {

        val jsonObject = JSONObject()
        try {

            /*Other json Data*/
            jsonObject.put("id", getJsonData.optString("id"))
            // id and version are copied with optString, so they are sent as strings even if the
            // record held numbers.
            jsonObject.put("version", getJsonData.optString("version"))
            jsonObject.put("firstName", getJsonData.optString("firstName"))
            // studentAttendanceGroup is always sent as an empty array and accountingKey as an
            // empty string, whatever the record held.
            jsonObject.put("studentAttendanceGroup", JSONArray())
            jsonObject.put("code", getJsonData.optString("code"))
            jsonObject.put("lastName", getJsonData.optString("lastName"))
            jsonObject.put("shortName", getJsonData.optString("shortName"))
            jsonObject.put("isMidtermJoinee", getJsonData.optBoolean("isMidtermJoinee"))
            jsonObject.put("accountingKey", "")
            jsonObject.put(
                "middleName",
                ProjectUtils.getCorrectedString(getJsonData.optString("middleName"))
            )
            /*Other json Data*/

            val person = getJsonData.optJSONObject("person")!!
            // optJSONObject yields null for a missing or non-object key; each null decides below
            // whether a reference is left out or sent as null.
            val salutation = person.optJSONObject("salutation")
            val genderCSM = person.optJSONObject("genderCSM")
            val country = person.optJSONObject("country")
            val religion = person.optJSONObject("religion")
            val castCategory = person.optJSONObject("castCategory")
            val nationality = person.optJSONObject("nationality")
            val studentStatus = person.optJSONObject("studentStatus")
            val homeLanguage = person.optJSONObject("homeLanguage")
            val secondLanguage = person.optJSONObject("secondLanguage")
            val correspondenceLanguage = person.optJSONObject("correspondenceLanguage")
            val contactLanguage = person.optJSONObject("contactLanguage")
            val bankDetail = person.optJSONObject("bankDetail")
            val physicalCharacteristics = person.optJSONObject("physicalCharacteristics")

            /*person json start*/
            val personjsonObject = JSONObject()

            personjsonObject.put("id", person.optString("id"))
            personjsonObject.put("version", person.optString("version"))
            // admissionCode is read from the top-level record but placed inside person.
            personjsonObject.put("admissionCode", getJsonData.optString("admissionCode"))

            // Reference pattern used below: only the id is sent, and when the record has no such
            // object the key is left out of person altogether.
            val salutationJson = JSONObject()
            if (salutation != null) {
                salutationJson.put("id", salutation.optInt("id"))
                personjsonObject.put("salutation", salutationJson)
            }

            personjsonObject.put(
                "firstName",
                ProjectUtils.getCorrectedString(person.optString("firstName"))
            )

            personjsonObject.put(
                "middleName",
                ProjectUtils.getCorrectedString(person.optString("middleName"))
            )

            personjsonObject.put(
                "lastName",
                ProjectUtils.getCorrectedString(person.optString("lastName"))
            )

            personjsonObject.put(
                "shortName",
                ProjectUtils.getCorrectedString(person.optString("shortName"))
            )

            personjsonObject.put(
                "printName",
                ProjectUtils.getCorrectedString(person.optString("printName"))
            )

            val genderCSMJson = JSONObject()
            if (genderCSM != null) {
                genderCSMJson.put("id", genderCSM.optInt("id"))
                personjsonObject.put("genderCSM", genderCSMJson)
            }

            // optLong gives 0 when birthDate is missing or not a number; 0 is sent as an empty
            // string, and any other value goes through convertTimestampToDate2.
            val birthDate = person.optLong("birthDate")
            personjsonObject.put(
                "birthDate",
                if (birthDate != 0L) ProjectUtils.convertTimestampToDate2(birthDate) else ""
            )

            personjsonObject.put(
                "birthPlace",
                ProjectUtils.getCorrectedString(person.optString("birthPlace"))
            )

            personjsonObject.put(
                "birthPlaceOtherLanguage",
                ProjectUtils.getCorrectedString(person.optString("birthPlaceOtherLanguage"))
            )

            val countryJson = JSONObject()
            if (country != null) {
                countryJson.put("id", country.optInt("id"))
                personjsonObject.put("country", countryJson)
            }

            val nationalityJson = JSONObject()
            if (nationality != null) {
                nationalityJson.put("id", nationality.optInt("id"))
                personjsonObject.put("nationality", nationalityJson)
            }

            // person[...] is JSONObject.get, which throws when the key is missing; every key read
            // this way must be present in the record, or the catch below stops the submit. A JSON
            // null value is allowed.
            personjsonObject.put("secondaryCitizenship", person["secondaryCitizenship"])

            // admissionDate comes from the top-level record and is passed with the app's
            // configured date format to getDateFormat.
            personjsonObject.put(
                "admissionDate",
                ProjectUtils.getDateFormat(
                    ProjectUtils.getAcademiaFormatDate(mContext),
                    getJsonData.optString("admissionDate")
                )
            )

            personjsonObject.put("domicile", person["domicile"])

            personjsonObject.put("idtype", person["idtype"])

            personjsonObject.put(
                "nationalID",
                ProjectUtils.getCorrectedString(person.optString("nationalID"))
            )

            personjsonObject.put(
                "identityExpiryDate", ProjectUtils.getCorrectedString(
                    person.optString("identityExpiryDate")
                )
            )

            // Unlike the other references, studentStatus is sent as an explicit JSON null when
            // absent, so the key is always present.
            val studentStatusJson = JSONObject()
            if (studentStatus != null) {
                studentStatusJson.put("id", studentStatus.optInt("id"))
                personjsonObject.put("studentStatus", studentStatusJson)
            } else {
                personjsonObject.put(
                    "studentStatus",
                    JSONObject.NULL
                )
            }

            personjsonObject.put(
                "specifyOther",
                ProjectUtils.getCorrectedString(person.optString("specifyOther"))
            )
            personjsonObject.put("isLearnerSACitizen", person.optBoolean("isLearnerSACitizen"))

            val homeLanguageJson = JSONObject()
            if (homeLanguage != null) {
                homeLanguageJson.put("id", homeLanguage.optInt("id"))
                personjsonObject.put("homeLanguage", homeLanguageJson)
            }

            val secondLanguageJson = JSONObject()
            if (secondLanguage != null) {
                secondLanguageJson.put("id", secondLanguage.optInt("id"))
                personjsonObject.put("secondLanguage", secondLanguageJson)
            }

            val correspondenceLanguageJson = JSONObject()
            if (correspondenceLanguage != null) {
                correspondenceLanguageJson.put("id", correspondenceLanguage.optInt("id"))
                personjsonObject.put("correspondenceLanguage", correspondenceLanguageJson)
            }

            val contactLanguageJson = JSONObject()
            if (contactLanguage != null) {
                contactLanguageJson.put("id", contactLanguage.optInt("id"))
                personjsonObject.put("contactLanguage", contactLanguageJson)
            }

            personjsonObject.put("isWheelChairRequired", person.optBoolean("isWheelChairRequired"))
            personjsonObject.put(
                "isTertiaryInstitution",
                person.optBoolean("isTertiaryInstitution")
            )

            // The country code sent is the selected spinner item's toString, trimmed, not the code
            // loaded from the record.
            personjsonObject.put(
                "phoneCountryCode",
                "" + binding!!.spnPNCountryCode.getSelectedItem().toString().trim()
            )
            // getString throws when phoneAreaCode is missing, so this key must also exist in the
            // record; the area code is not editable on this screen.
            personjsonObject.put(
                "phoneAreaCode",
                ProjectUtils.getCorrectedString(person.getString("phoneAreaCode"))
            )
            // Number and email values are taken trimmed from the edit texts; the "" + prefix only
            // builds a string.
            personjsonObject.put(
                "phoneNo",
                "" + binding!!.etPhoneNumber.text.toString().trim()
            )

            personjsonObject.put(
                "mobileCountryCode",
                "" + binding!!.spnMNCountryCode.getSelectedItem().toString().trim()
            )
            personjsonObject.put(
                "mobileNumber",
                "" + binding!!.etMobileNumber.text.toString().trim()
            )

            personjsonObject.put(
                "alternateMobileCountryCode",
                "" + binding!!.spnANCountryCode.getSelectedItem().toString().trim()
            )
            personjsonObject.put(
                "alternateMobileNo",
                "" + binding!!.etAlternateNumber.text.toString().trim()
            )
            personjsonObject.put(
                "emailId",
                "" + binding!!.etEmailId.text.toString().trim()
            )
            personjsonObject.put(
                "alternateEmailId",
                "" + binding!!.etAlternateEmailId.text.toString().trim()
            )

            personjsonObject.put(
                "externalSysRefOne",
                ProjectUtils.getCorrectedString(person.optString("externalSysRefOne"))
            )
            personjsonObject.put(
                "externalSysRefTwo",
                ProjectUtils.getCorrectedString(person.optString("externalSysRefTwo"))
            )
            personjsonObject.put(
                "externalSysRefThree", ProjectUtils.getCorrectedString(
                    person.optString("externalSysRefThree")
                )
            )
            personjsonObject.put(
                "boardNumber",
                ProjectUtils.getCorrectedString(person.optString("boardNumber"))
            )
            // Copied through get, so these two keys must exist in the record just like the ones
            // above.
            personjsonObject.put("bloodGroup", person["bloodGroup"])
            personjsonObject.put("maritalStatus", person["maritalStatus"])


            // religion leaves the key out when absent, while castCategory below sends an explicit
            // JSON null.
            val religionJson = JSONObject()
            if (religion != null) {
                religionJson.put("id", religion.optInt("id"))
                personjsonObject.put("religion", religionJson)
            }

            val castCategoryJson = JSONObject()
            if (castCategory != null) {
                castCategoryJson.put("id", castCategory.optInt("id"))
                personjsonObject.put("castCategory", castCategoryJson)
            } else {
                personjsonObject.put("castCategory", JSONObject.NULL)
            }
            // category is read with get, so it must exist in the record as well.
            personjsonObject.put("category", person["category"])
            personjsonObject.put(
                "personalIncome",
                ProjectUtils.getCorrectedString(person.optString("personalIncome"))
            )
            personjsonObject.put(
                "validTill",
                ProjectUtils.getCorrectedString(person.optString("validTill"))
            )

            personjsonObject.put(
                "isRegistrationContract",
                person.optBoolean("isRegistrationContract")
            )


            // Each disability entry is rebuilt as {haveDisabilities: {id}, studentPerson: {id:
            // person id}}. Example: entries with ids 3 and 5 give two objects that both carry the
            // person's id. A missing or empty array is sent as an empty array.
            val personDisabilityJson = JSONArray()
            val personDisability = person.optJSONArray("personDisability")
            if (personDisability != null && personDisability.length() > 0) {
                val len = personDisability.length()
                for (j in 0 until len) {
                    val personDisabilityData = personDisability.optJSONObject(j)
                    val haveDisabilities = personDisabilityData!!.optJSONObject("haveDisabilities")
                    val id = haveDisabilities!!.optInt("id")
                    val hd = JSONObject()
                    val hdjsonData = JSONObject()
                    hdjsonData.put("id", id)
                    hd.put("haveDisabilities", hdjsonData)

                    val personjsonData = JSONObject()
                    personjsonData.put("id", person.optInt("id"))
                    hd.put("studentPerson", personjsonData)

                    personDisabilityJson.put(hd)
                }
            }

            personjsonObject.put("personDisability", personDisabilityJson)


            // Built the same way as the disability list, with educationInterventions in place of
            // haveDisabilities.
            val personEducationInterventionsJson = JSONArray()
            val personEducationInterventions = person.optJSONArray("personEducationInterventions")
            if (personEducationInterventions != null && personEducationInterventions.length() > 0) {
                val len = personEducationInterventions.length()
                for (j in 0 until len) {
                    val data = personEducationInterventions.optJSONObject(j)
                    val educationInterventions = data!!.optJSONObject("educationInterventions")
                    val id = educationInterventions!!.optInt("id")
                    val hd = JSONObject()
                    val hdjsonData = JSONObject()
                    hdjsonData.put("id", id)
                    hd.put("educationInterventions", hdjsonData)

                    val personjsonData = JSONObject()
                    personjsonData.put("id", person.optInt("id"))
                    hd.put("studentPerson", personjsonData)

                    personEducationInterventionsJson.put(hd)
                }
            }

            personjsonObject.put(
                "personEducationInterventions",
                personEducationInterventionsJson
            )


            // Bank details are sent only when the record has them; their six value fields are read
            // with get, so each must exist in the record.
            val bankDetailjsonObject = JSONObject()
            if (bankDetail != null) {
                bankDetailjsonObject.put("id", bankDetail.optString("id"))
                bankDetailjsonObject.put("version", bankDetail.optString("version"))
                bankDetailjsonObject.put("bankName", bankDetail["bankName"])
                bankDetailjsonObject.put("accountNumber", bankDetail["accountNumber"])
                bankDetailjsonObject.put("branchName", bankDetail["branchName"])
                bankDetailjsonObject.put("ifsCode", bankDetail["ifsCode"])
                bankDetailjsonObject.put("beneficiaryName", bankDetail["beneficiaryName"])
                bankDetailjsonObject.put("accountTypeId", bankDetail["accountTypeId"])
                personjsonObject.put("bankDetail", bankDetailjsonObject)
            }


            // Only id and version of physicalCharacteristics are sent back, no other fields.
            val physicalCharacteristicsJsonObject = JSONObject()
            if (physicalCharacteristics != null) {
                val id = physicalCharacteristics.optString("id")
                val version = physicalCharacteristics.optString("version")
                physicalCharacteristicsJsonObject.put("id", id)
                physicalCharacteristicsJsonObject.put("version", version)

                personjsonObject.put("physicalCharacteristics", physicalCharacteristicsJsonObject)
            }
            /*person json end*/

            jsonObject.put("person", personjsonObject)
            /*Other json Data*/
            jsonObject.put("printName", getJsonData.optString("printName"))
            /*Other json Data*/

            ProjectUtils.showLog(TAG, "" + jsonObject)


            // The callback receives the success flag, a failure message and the response body, in
            // that order.
            val networkCalls = NetworkCalls(mContext)
            networkCalls.getResponseWithPutJSONObjectMethod(
                mContext,
                "https://erp.example/rest/student",
                true,
                jsonObject
            ) { isSuccess: Boolean?, response: String?, response2: String? ->
                if (isSuccess!!) {
                    // Any response value other than "0" counts as success, including a missing
                    // response key, because optString then gives an empty string.
                    if (!JSONObject(response2).optString("response")
                            .equals("0", ignoreCase = true)
                    ) {
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.student_contact_information_submitted_successfully)
                        )
                        // Sets the shared AcademiaApp.isUpdate flag before leaving the screen.
                        AcademiaApp.isUpdate = true
                        onBackPressed()
                    } else {
                        ToastHelper.showError(
                            mContext, getString(R.string.text_error), getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // On failure the progress dialog is hidden and the server message is shown
                    // under the translated warning title; the form stays open for another try.
                    hideProgressDialog()
                    showAlertDialog(mContext, getTranslationManager().warningTitleKey, response)
                }
            }


        } catch (e: Exception) {
            // Any exception while building the body, such as a required key missing from the
            // record, ends here with an error toast and no request sent.
            e.printStackTrace()
            hideProgressDialog()
            ToastHelper.showError(
                mContext, getString(R.string.text_error), getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * Every close path (close icon, back press, successful submit) comes through here, so the
     * slide animation is applied after the activity finishes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    /**
     * Both a back press and a successful submit end up here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Hides all five field groups first, then shows each group whose permission ids appear in the
     * stored list; a group stays hidden when none of its ids appear.
     */
    private fun permissionSetup() {

        // The stored ids replace the empty list the field was created with.
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")

        binding!!.llEmailId.visibility = View.GONE
        binding!!.llMobileNumber.visibility = View.GONE
        binding!!.llPhoneNumber.visibility = View.GONE
        binding!!.llAlternateNumber.visibility = View.GONE
        binding!!.llAlternateEmailId.visibility = View.GONE

        // Each contact field is shown only when one of its module permission ids is granted
        for (i in 0 until list.size) {
            // Each group has two ids, and either one is enough; repeated ids do nothing more.
            // Example: a list of [10142, 10445] shows only the mobile and alternate email groups.
            when (list[i]) {
                10138, 10126 -> binding!!.llEmailId.visibility = View.VISIBLE
                10142, 10130 -> binding!!.llMobileNumber.visibility = View.VISIBLE
                10446, 10438 -> binding!!.llPhoneNumber.visibility = View.VISIBLE
                10444, 10436 -> binding!!.llAlternateNumber.visibility = View.VISIBLE
                10445, 10437 -> binding!!.llAlternateEmailId.visibility = View.VISIBLE
            }
        }
    }
}
