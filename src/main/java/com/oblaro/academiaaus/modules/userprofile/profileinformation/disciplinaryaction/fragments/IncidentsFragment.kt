/*
 * Shows two cards that open the positive or negative incident screens, labels them with translated
 * text and logs an analytics event. onCreateView only inflates the binding. onViewCreated then
 * builds the context-based helpers before calling initialize, which needs both the views and those
 * helpers. firebaseEventLog tags each event with the stored user ID.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DisciplinaryIncidentsFragmentBinding
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.IncidentNegativeActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.IncidentPositiveActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils

class IncidentsFragment : Fragment() {
  var binding: DisciplinaryIncidentsFragmentBinding? = null
  var sharedPrefrenceManager: SharedPrefrenceManager? = null
  private var mContext: Context? = null
  var translationManager: TranslationManager? = null
  var firebaseAnalytics: FirebaseAnalytics? = null
  var baseActivity: BaseActivity? = null
  private val TAG: String = "IncidentsFragment"

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    binding = DisciplinaryIncidentsFragmentBinding.inflate(layoutInflater)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ProjectUtils.showLog(TAG,"onViewCreated")
    // activity is null when the fragment is not attached, and the !! on the analytics line would
    // then throw.
    mContext = activity
    translationManager = TranslationManager(mContext)
    sharedPrefrenceManager = SharedPrefrenceManager(mContext)
    firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
    initialize()
  }

  private fun initialize() {
    binding!!.cardPositive.setOnClickListener {
      val i = Intent(
        mContext,
        IncidentPositiveActivity::class.java
      )
      startActivity(i)
      // overridePendingTransition takes effect only when called right after startActivity, so the
      // new screen slides in from the right as the current one leaves to the left.
      requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
    binding!!.cardNegative.setOnClickListener {
      val i = Intent(
        mContext,
        IncidentNegativeActivity::class.java
      )
      startActivity(i)
      requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
    // Labels come from TranslationManager, not from layout strings, so they follow its language.
    binding!!.tvPositive.text = translationManager!!.positiveIncidentKey
    binding!!.tvNegative.text = translationManager!!.negativeIncidentKey
    // Runs on every onViewCreated, so returning to this view logs INCIDENTS again.
    firebaseEventLog("INCIDENTS")
  }

  private fun firebaseEventLog(key: String) {
    val bundle = Bundle()
    // The event bundle carries the user ID from shared preferences under the key StudentId.
    bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
    firebaseAnalytics!!.logEvent(key, bundle)
  }
}
