/*
 * Shows the signed-in user's profile screen: name, ID, email and photo come from shared
 * preferences, and a set of cards opens the separate detail screens. onCreate runs permissionSetup
 * before initialize, because initialize reads PROFILE_PHOTO_VIEW and PROFILE_INFO_VIEW, which
 * permissionSetup derives from the stored module permission list. A photo change goes through a
 * bottom dialog: the gallery or camera result becomes a bitmap, is PNG-compressed and
 * Base64-encoded, then uploaded, and for parent accounts a second request reads the stored image
 * back into preferences. Photo removal runs a background task whose result returns through
 * onTaskComplete, and pull-to-refresh re-validates the session before setValues redraws the
 * header.
 */
package com.oblaro.academiaaus.modules.userprofile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.UserInfoActivityBinding
import com.oblaro.academiaaus.fastnetworking.LoginManager
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.fastnetworking.SwitchStudentManager
import com.oblaro.academiaaus.helpers.enums.LoginResponseType
import com.oblaro.academiaaus.helpers.objects.FileUtils
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.interfaces.AsyncTaskCompleteListener
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.DisciplinaryActionMainActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.DocumentsActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.FeePayersActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.medicalconditions.MedicalConditionActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.parentdetails.ParentsDetailActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.PersonalInformationActivity
import com.oblaro.academiaaus.networking.OptimizedServerCallAsyncTask
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ImageRotation
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.RSAEncryption
import com.oblaro.academiaaus.widgets.BottomDialog
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class UserInfoActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything else touches it; every later access asserts non-null,
     * so no view code may run before inflation.
     */
    var binding: UserInfoActivityBinding? = null
    private var mContext: Context? = null
    var loginManager: LoginManager? = null
    var switchStudentManager: SwitchStudentManager? = null
    private var userName = ""
    private var password = ""
    /**
     * Set only by createImageFile with a "file:" prefix; the camera result reads it when picUri is
     * still set, so it must have been assigned by a camera launch before that result arrives.
     */
    lateinit var currentPhotoPath: String
    /**
     * Temporary file the camera app is asked to write the captured photo into.
     */
    var cameraFile: File? = null
    /**
     * Last image URI: set by a camera launch, then replaced by whichever URI the gallery or camera
     * result handler resolves.
     */
    private var picUri: Uri? = null
    /**
     * Module permission IDs read from preferences in permissionSetup; permissionSetup scans them
     * to decide which cards and actions appear.
     */
    var list: ArrayList<Int> = ArrayList()
    /**
     * 0 or 1; permissionSetup sets it to 1 when a photo permission ID is present, and initialize
     * then shows the take-picture button.
     */
    var PROFILE_PHOTO_VIEW = 0
    /**
     * 0 or 1; permissionSetup sets it to 1 when any detail card is enabled, and setupProfileInfo
     * then shows the card block instead of the error state.
     */
    var PROFILE_INFO_VIEW = 0
    private var bottomDialog: BottomDialog? = null
    /**
     * Base64 text of the last chosen image, produced by bitMapToString and sent by
     * uploadProfilePicture.
     */
    private var encodedImageData = ""
    private val TAG = "UserInfoActivity"

    /**
     * Order matters: mContext must be set before the managers are built, and permissionSetup must
     * finish before initialize reads its flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        loginManager = LoginManager(mContext)
        switchStudentManager = SwitchStudentManager(mContext)
        permissionSetup()
        initialize()
        setValues()
    }

    private fun initialize() {
        // The toolbar title uses the translated key in upper case.
        binding!!.includeTB.groupToolbar.title = translationManager.myProfileKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // Theme colouring is applied only when the global colour flag is on.
        if (Flags.COLOR_FLAG) setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        setupProfileInfo()
        // The edit-photo button is wired only when photo permission was found; otherwise it is
        // made INVISIBLE, which keeps its layout space.
        if (PROFILE_PHOTO_VIEW == 1) {
            binding!!.ivTakePicture.visibility = View.VISIBLE
            binding!!.ivTakePicture.setOnClickListener {
                firebaseEventLog("EDIT_PROFILE_PICTURE")
                runtimePermissionSetup()
            }
        } else {
            binding!!.ivTakePicture.visibility = View.INVISIBLE
        }
        // The caption under the camera icon follows the icon's visibility, so both appear or hide
        // together.
        findViewById<View>(R.id.tvTakePicture).visibility = binding!!.ivTakePicture.visibility
        // All six cards route to this activity's onClick, which tells them apart by view ID.
        binding!!.llProfileInfo.cardPersonalDetails.setOnClickListener(this)
        binding!!.llProfileInfo.cardParentsDetails.setOnClickListener(this)
        binding!!.llProfileInfo.cardMedicalCondition.setOnClickListener(this)
        binding!!.llProfileInfo.cardDisciplinaryAction.setOnClickListener(this)
        binding!!.llProfileInfo.cardDocuments.setOnClickListener(this)
        binding!!.llProfileInfo.cardFeePayer.setOnClickListener(this)
        binding!!.llProfileInfo.tvPersonalDetails1.text = translationManager.personalDetailsKey
        binding!!.llProfileInfo.tvParentsDetails1.text = translationManager.parentDetailsKey
        binding!!.llProfileInfo.tvMedicalCondition1.text = translationManager.medicalConditionsKey
        binding!!.llProfileInfo.tvDocuments1.text = translationManager.documentsKey
        binding!!.llProfileInfo.tvDisciplinaryAction1.text = translationManager.disciplinaryActivitiesKey
        binding!!.llProfileInfo.tvFeePayer1.text = translationManager.feePayerDetailsKey
        binding!!.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // A swipe refreshes notifications and re-runs the server check; populateContents clears
        // the spinner in its server callbacks.
        binding!!.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            populateContents()
        }
    }

    /**
     * Chooses the permission set by API level: camera only from Android 13, read plus camera from
     * Android 10, and read, write plus camera below that. When the check passes, the dialog opens
     * at once; otherwise the answer arrives in onRequestPermissionsResult under the same request
     * code 100, which opens the dialog.
     */
    private fun runtimePermissionSetup() {
        if (ProjectUtils.hasAndroid13()) {
            if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionCameraOnly))
                bottomSheetMenu()
        } else if (ProjectUtils.hasAndroid10()) {
            if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndCamera))
                bottomSheetMenu()
        } else {
            if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadWriteAndCamera))
                bottomSheetMenu()
        }
    }

    /**
     * Each branch calls preventTwoClick on its card before starting the screen and slides the new
     * screen in from the right. A null view would throw at the non-null assertion.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.cardPersonalDetails -> {
                ProjectUtils.preventTwoClick(binding!!.llProfileInfo.cardPersonalDetails)
                startActivity(Intent(mContext, PersonalInformationActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            R.id.cardParentsDetails -> {
                ProjectUtils.preventTwoClick(binding!!.llProfileInfo.cardParentsDetails)
                startActivity(Intent(mContext, ParentsDetailActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            R.id.cardMedicalCondition -> {
                ProjectUtils.preventTwoClick(binding!!.llProfileInfo.cardMedicalCondition)
                startActivity(Intent(mContext, MedicalConditionActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            R.id.cardDisciplinaryAction -> {
                ProjectUtils.preventTwoClick(binding!!.llProfileInfo.cardDisciplinaryAction)
                startActivity(Intent(mContext, DisciplinaryActionMainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            R.id.cardDocuments -> {
                ProjectUtils.preventTwoClick(binding!!.llProfileInfo.cardDocuments)
                startActivity(Intent(mContext, DocumentsActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            R.id.cardFeePayer -> {
                ProjectUtils.preventTwoClick(binding!!.llProfileInfo.cardFeePayer)
                startActivity(Intent(mContext, FeePayersActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

        }
    }

    /**
     * Rebuilds the header from preferences only, with no network call, so it can be called again
     * after any change to the stored profile data.
     */
    private fun setValues() {
        val middleName = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserMiddleNameFromKey())
        val name: String
        // The middle name is included only when it is non-empty after getCorrectedString: first
        // "Ana", middle "", last "Lee" gives "Ana Lee", while middle "M" gives "Ana M Lee".
        name = if (!middleName.equals("", ignoreCase = true)) {
            sharedPrefrenceManager.getUserFirstNameFromKey().toString() + " " + middleName + " " + sharedPrefrenceManager.getUserLastNameFromKey() + ""
        } else {
            sharedPrefrenceManager.getUserFirstNameFromKey().toString() + " " + sharedPrefrenceManager.getUserLastNameFromKey() + ""
        }
        binding!!.tvStudentName.text = name
        binding!!.tvStudentId.text = "${translationManager.stdIdKey} : ${sharedPrefrenceManager.getUserCodeFromKey()}"
        val emailId = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserEmailFromKey())
        // An empty email hides the field with GONE so no blank line is left.
        if (!emailId.equals("", ignoreCase = true)) {
            binding!!.tvEmailId.visibility = View.VISIBLE
            binding!!.tvEmailId.text = emailId
        } else {
            binding!!.tvEmailId.visibility = View.GONE
        }
        // A stored Base64 image takes priority over the stored URL; both Glide loads request a 600
        // by 200 target scaled with fitCenter and show icon_user until the image loads.
        val encodedImage = sharedPrefrenceManager.getUserImageLongFromKey()
        if (encodedImage.isNotEmpty()) {
            val decodedString: ByteArray = Base64.decode(encodedImage, Base64.DEFAULT)
            Glide.with(mContext!!)
                .asBitmap()
                .load(decodedString)
                .placeholder(R.drawable.icon_user)
                .override(600, 200)
                .fitCenter()
                .into(binding!!.ivProfile)
            binding!!.ivProfile.setBorderWidth(0)
        } else {
            var profileUrl: String
            val url: String = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserImageURLFromKey())
            // A non-empty stored path is appended directly to the upload base URL, so the stored
            // value must carry its own leading slash; when no path is stored, an empty string is
            // passed to Glide.
            if (!url.equals("", ignoreCase = true)) {
                profileUrl = "https://school-portal.example/resources/images/uploads" + sharedPrefrenceManager.getUserImageURLFromKey()
            } else {
                profileUrl = ""
            }
            Glide.with(mContext!!)
                .asBitmap()
                .load(profileUrl)
                .placeholder(R.drawable.icon_user)
                .override(600, 200)
                .fitCenter()
                .into(binding!!.ivProfile)
            binding!!.ivProfile.setBorderWidth(0)
        }
    }

    /**
     * Without any profile-info permission, the state view is shown with the generic error text in
     * place of the cards.
     */
    private fun setupProfileInfo() {
        if (PROFILE_INFO_VIEW == 1) {
            binding!!.ll2.visibility = View.VISIBLE
            binding!!.llProfileInfo.superStateView.visibility = View.INVISIBLE
        } else {
            binding!!.llProfileInfo.superStateView.visibility = View.VISIBLE
            binding!!.llProfileInfo.superStateView.setTitleText(getString(R.string.error_msg))
        }
    }

    /**
     * Parents refresh their associated-student list and then notifications; other users log in
     * again with the stored username and the RSA-encrypted stored password. In both branches the
     * callback stops the swipe spinner and the progress dialog, redraws the header on TRUE and
     * shows the server error dialog otherwise. When offline, only an alert is shown.
     */
    fun populateContents() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
                switchStudentManager!!.getAssociatedStudentsFromServer { result: LoginResponseType ->
                    binding!!.swipeContainer.isRefreshing = false
                    hideProgressDialog()
                    if (result == LoginResponseType.TRUE) {
                        setValues()
                        getNotifications()
                    } else {
                        showServerErrorDialog()
                    }
                }
            } else {
                userName = sharedPrefrenceManager.getUserNameFromKey()
                val password1 = sharedPrefrenceManager.getPasswordFromKey()
                password = RSAEncryption.encryptData(password1)
                val params = HashMap<String, String?>()
                params["username"] = userName
                params["password"] = password
                params["grant_type"] = "password"
                params["client_id"] = "YOUR_CLIENT_ID"
                params["client_secret"] = "YOUR_CLIENT_SECRET"
                loginManager!!.validateUserNameAndPassword(params) { response: LoginResponseType ->
                    binding!!.swipeContainer.isRefreshing = false
                    hideProgressDialog()
                    if (response == LoginResponseType.TRUE) {
                        setValues()
                    } else {
                        showServerErrorDialog()
                    }
                }
            }
        } else {
            showAlertDialog(this, getString(R.string.network_error), getString(R.string.please_check_your_network_connection))
        }
    }

    /**
     * Builds a three-action dialog: pick from the gallery, capture with the camera, or remove the
     * current photo on the server.
     */
    private fun bottomSheetMenu() {
        bottomDialog = BottomDialog.Builder(this)
            .setTitle("Profile Photo")
            .setTextColor(ContextCompat.getColor(mContext!!, R.color.colorBlack))
            .setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.colorWhite))
            .onGallery {
                try {
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    myImagePickLauncher.launch(intent)
                } catch (e: java.lang.Exception) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_give_permission))
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", this.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
            .onCamera {
                // The camera writes into a temp file exposed through FileProvider; the authority
                // is packageName plus ".fileprovider", and getUriForFile throws if no provider
                // with that authority is declared, which the outer catch then logs.
                val camera_intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                try {
                    cameraFile = createImageFile()
                    if (!cameraFile!!.exists()) {
                        try {
                            cameraFile!!.createNewFile()
                        } catch (E: IOException) {
                            E.printStackTrace()
                        }
                    }
                    if (cameraFile != null) {
                        picUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", cameraFile!!)
                        // The URI is also saved in preferences so the result handler can rebuild
                        // it when picUri is null by the time the camera returns.
                        sharedPrefrenceManager.setStringValue("image_uri_camera", picUri.toString())
                        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri)
                        myCameraLauncher.launch(camera_intent)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            }
            .onRemove {
                // Removal runs as a background task tagged "removeProfile"; its result is handled
                // in onTaskComplete under that tag.
                if (ConnectionDetector.isConnectingToInternet(mContext)) {
                    val asyncTask = OptimizedServerCallAsyncTask(mContext, this as AsyncTaskCompleteListener, "removeProfile")
                    asyncTask.execute()
                } else {
                    ProjectUtils.showLong(mContext, "Please Check Your Internet Connection!")
                }
            }
            .build()
        if (bottomDialog != null) {
            bottomDialog!!.show()
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val myImagePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        if ((result != null) && (result.resultCode == RESULT_OK)) {
            if (result.data != null) {
                val returnUri = result.data!!.data
                picUri = returnUri
                if (returnUri != null) {
                    val pathUri = ProjectUtils.getRealFileName(returnUri, mContext)
                    // The upload name is the text after the last '/': "/storage/pics/cat.jpg"
                    // gives "cat.jpg", and a name with no slash is kept whole because lastIndexOf
                    // returns -1 and substring(0) returns the full string.
                    val imageName = pathUri.substring(pathUri.lastIndexOf('/') + 1)
                    try {
                        val bitmap: Bitmap = ProjectUtils.uriToBitmap(mContext, picUri)
                        encodedImageData = bitMapToString(bitmap)
                        uploadProfilePicture(imageName, encodedImageData)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            }
        } else {
            ProjectUtils.showLong(mContext, getString(R.string.cant_take_image))
        }
    }

    /**
     * Also registered at construction time, for the same lifecycle reason as the gallery launcher.
     */
    private val myCameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        if ((result != null) && (result.resultCode == RESULT_OK)) {
            // URI choice: use the result intent's data if present; otherwise, with picUri unset,
            // reload the URI saved at launch from preferences; otherwise parse currentPhotoPath,
            // which yields the "file:" URI of the temp file.
            picUri = if (result.data?.data != null) {
                result.data!!.data
            } else {
                if (picUri == null) Uri.parse(sharedPrefrenceManager.getStringValue("image_uri_camera")) else Uri.parse(currentPhotoPath)
            }
            val pathUri = FileUtils.getPath(mContext!!, picUri!!)!!
            val imageName = pathUri.substring(pathUri.lastIndexOf('/') + 1)
            try {
                // ImageRotation downsamples and rotates the bitmap before encoding, so the
                // uploaded image is the processed bitmap, not the raw file.
                val bitmap: Bitmap = ImageRotation.handleSamplingAndRotationBitmap(mContext, picUri)
                encodedImageData = bitMapToString(bitmap)
                uploadProfilePicture(imageName, encodedImageData)
            } catch (e: IOException) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
            }
        } else {
            ProjectUtils.showLong(mContext, getString(R.string.cant_take_image))
        }
    }

    /**
     * Shows the progress dialog here; each failure branch and the non-parent success branch hide
     * it, and for parents updateProfilePicture hides it instead.
     */
    private fun uploadProfilePicture(fileName: String, encodedImageData: String) {
        val networkCalls = NetworkCalls(mContext)
        val token = sharedPrefrenceManager.getAccessTokenFromKey()
        val params = HashMap<String, String>()
        params["personId"] = networkCalls.personId.toString()
        params["fileName"] = fileName
        // The data-URI prefix says PNG to match the format bitMapToString compresses to.
        params["file"] = "data:image/png;base64,$encodedImageData"
        // Left empty, so the multipart call carries only the text fields above and no file part.
        val arrParams = HashMap<String, File>()
        // The access token travels as a query parameter, so a missing token produces a URL that
        // ends after "access_token=".
        val url = "https://school-portal.example/rest/personImage/uploadeB64Image?access_token=" + token

        showProgressDialog(mContext)
        networkCalls.getResponseWithMultiPartMethod(mContext, url, false, params, arrParams) { result: Boolean, message: String?, response: Any? ->
            if (result) {
                try {
                    val jsonResponse = JSONObject(response.toString())
                    val status = jsonResponse.optBoolean("success")
                    // On success the new photo is drawn from the local Base64 data rather than
                    // downloaded again from the returned path.
                    if (status) {
                        val path = jsonResponse.optString("path")
                        val decodedString: ByteArray = Base64.decode(encodedImageData, Base64.DEFAULT)
                        Glide.with(applicationContext)
                            .asBitmap()
                            .load(decodedString)
                            .placeholder(R.drawable.icon_user)
                            .override(600, 200)
                            .fitCenter()
                            .into(binding!!.ivProfile)
                        binding!!.ivProfile.setBorderWidth(0)
                        // Parents fetch the server's stored copy through updateProfilePicture;
                        // other users store the returned path and the local Base64 directly.
                        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
                            updateProfilePicture(path)
                        } else {
                            hideProgressDialog()
                            sharedPrefrenceManager.setUserImageURLInSP(path)
                            sharedPrefrenceManager.setUserImageLongInSP(encodedImageData)
                            ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.profile_photo_uploaded_successfully))
                        }
                    } else {
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            } else {
                hideProgressDialog()
                // The failure toast shows the message from the network layer, which may be null.
                ToastHelper.showError(mContext, getString(R.string.text_error), message)
            }
        }
    }

    /**
     * Called only for parent accounts after a successful upload; it hides the progress dialog left
     * open by uploadProfilePicture as its first step in either outcome.
     */
    private fun updateProfilePicture(imagePath: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["imagePath"] = imagePath
        val url = "https://school-portal.example/rest/users/downloadBase64Image"

        networkCalls.getResponseWithGetMethod(mContext, url, false, params) { result: Boolean, message: String?, response: Any? ->
            hideProgressDialog()
            if (result) {
                try {
                    val jsonResponse = JSONObject(response.toString())
                    // Stored Base64 is replaced only when the response has "value"; the success
                    // toast is shown either way.
                    if (jsonResponse.has("value")) {
                        sharedPrefrenceManager.setUserImageLongInSP(jsonResponse.getString("value"))
                    }
                    ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.profile_photo_uploaded_successfully))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            } else {
                ProjectUtils.showLong(mContext, message)
            }
        }
    }

    /**
     * PNG is lossless, so Android ignores the quality value 80 here. Base64.DEFAULT inserts line
     * breaks, which Base64.decode in setValues and uploadProfilePicture accepts.
     */
    private fun bitMapToString(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    /**
     * Only "removeProfile" results are handled after the base class runs; a result without a
     * callFor just closes the progress dialog, and a null result throws at the assertion.
     */
    override fun onTaskComplete(result: HashMap<String, String>?) {
        super.onTaskComplete(result)
        val callFor = result!!["callFor"]
        val response = result["returnResponse"]
        if (callFor == null) {
            hideProgressDialog()
            return
        }
        if (callFor == "removeProfile") {
            hideProgressDialog()
            try {
                val jsonRootObject = JSONObject(response.toString())
                // Removal counts as successful only when "response" equals "Success", ignoring
                // case; both stored image fields are then emptied and setValues redraws the header
                // from them.
                if (jsonRootObject.optString("response").equals("Success", ignoreCase = true)) {
                    ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.profile_photo_removed_successfully))
                    sharedPrefrenceManager.setUserImageURLInSP("")
                    sharedPrefrenceManager.setUserImageLongInSP("")
                    setValues()
                } else {
                    // Any other response is treated as there being no photo to remove, shown as a
                    // warning rather than an error.
                    ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.there_is_no_profile_photo_to_remove))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
                ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Code 100 matches the requests made in runtimePermissionSetup. From Android 13 only the first
     * grant is checked, since camera is the single permission requested; below that the first two
     * entries must both be granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (ProjectUtils.hasAndroid13()) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    bottomSheetMenu()
                }
            } else {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    bottomSheetMenu()
                }
            }
        }
    }

    /**
     * Relies on the menu built by the base class containing R.id.refresh, which this screen hides,
     * since swipe-to-refresh replaces it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    /**
     * Both the up arrow and the dashboard item leave via onBackPressed, so they share its exit
     * animation; the base handler still runs afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.dashboardMenu -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resets both flags and hides every card first, so only the IDs in the stored list can turn
     * them back on. Each card is matched by either of two IDs, and duplicate IDs just repeat the
     * same assignment. An empty list leaves all cards hidden, both flags at 0, the photo button
     * invisible and the error state showing.
     */
    private fun permissionSetup() {
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        PROFILE_PHOTO_VIEW = 0
        PROFILE_INFO_VIEW = 0
        binding!!.llProfileInfo.cardPersonalDetails.visibility = View.GONE
        binding!!.llProfileInfo.cardDocuments.visibility = View.GONE
        binding!!.llProfileInfo.cardMedicalCondition.visibility = View.GONE
        binding!!.llProfileInfo.cardParentsDetails.visibility = View.GONE
        binding!!.llProfileInfo.cardDisciplinaryAction.visibility = View.GONE
        binding!!.llProfileInfo.cardFeePayer.visibility = View.GONE
        for (i in list.indices) {
            when (list[i]) {
                9385, 9392 -> {
                    binding!!.llProfileInfo.cardPersonalDetails.visibility = View.VISIBLE
                    PROFILE_INFO_VIEW = 1
                }

                9386, 9393 -> {
                    binding!!.llProfileInfo.cardDocuments.visibility = View.VISIBLE
                    PROFILE_INFO_VIEW = 1
                }

                9518, 9557 -> {
                    binding!!.llProfileInfo.cardParentsDetails.visibility = View.VISIBLE
                    PROFILE_INFO_VIEW = 1
                }

                // This pair enables only photo editing; it shows no card and leaves
                // PROFILE_INFO_VIEW unchanged.
                10122, 10134 -> {
                    PROFILE_PHOTO_VIEW = 1
                }

                9907, 9908 -> {
                    binding!!.llProfileInfo.cardMedicalCondition.visibility = View.VISIBLE
                    PROFILE_INFO_VIEW = 1
                }

                10017, 10018 -> {
                    binding!!.llProfileInfo.cardDisciplinaryAction.visibility = View.VISIBLE
                    PROFILE_INFO_VIEW = 1
                }

                10022, 10023 -> {
                    binding!!.llProfileInfo.cardFeePayer.visibility = View.VISIBLE
                    PROFILE_INFO_VIEW = 1
                }
            }
        }
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp plus a random suffix from
     * createTempFile, ending in ".jpg", so repeated captures within one second still get distinct
     * files. The file goes in the app's external Pictures folder; if getExternalFilesDir returns
     * null, createTempFile uses the system temp folder.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        // The "file:" prefix lets Uri.parse in the camera result turn this path into a file URI.
        currentPhotoPath = "file:" + image.absolutePath
        return image
    }

    /**
     * Plays the slide-out animation to the right, the reverse of the card screens' entry, and
     * finishes the activity after the base handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
