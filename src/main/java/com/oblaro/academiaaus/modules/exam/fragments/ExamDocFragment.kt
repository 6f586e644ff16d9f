/*
 * Shows an exam documents screen with up to three cards (marksheet, hall ticket and gradebook),
 * each of which opens its own activity. After the view is inflated, onViewCreated builds the
 * preference, translation and analytics helpers from the host activity. Then initialize sets the
 * card labels and click handlers and logs an analytics event, and permissionSetup decides which
 * cards are visible. Both methods dereference these helpers with !!, so the helpers must be
 * created first.
 */
package com.oblaro.academiaaus.modules.exam.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ExamDocFragmentBinding
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.exam.GradebookActivity
import com.oblaro.academiaaus.modules.exam.HallTicketActivity
import com.oblaro.academiaaus.modules.exam.MarksheetActivity
import com.oblaro.academiaaus.utils.ProjectUtils

class ExamDocFragment : Fragment(), View.OnClickListener {
    private val TAG = "ExamDocFragment"
    /**
     * Set in onCreateView; every method below dereferences it with !!, so none of them may run
     * before the view is inflated.
     */
    var binding: ExamDocFragmentBinding? = null

    private var mContext: Context? = null
    var translationManager: TranslationManager? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null

    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Replaced in permissionSetup by the stored permission ids; the empty initial list only
     * matters if that never runs.
     */
    var list: ArrayList<Int> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ProjectUtils.showLog(TAG, "onCreateView")
        // Inflates with no parent view, so the root is not attached here and is handed back to the
        // fragment to place.
        binding = ExamDocFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity is the context for all helpers; the !! in the getInstance call below
        // relies on it being attached at this point.
        mContext = activity
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        translationManager = TranslationManager(mContext)

        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        // Order matters: initialize needs translationManager and firebaseAnalytics, and
        // permissionSetup needs sharedPrefrenceManager, all set just above.
        initialize()
        permissionSetup()

    }


    private fun initialize() {
        // The empty-state message is a fixed English string, while the card titles come from
        // translation keys.
        binding!!.layoutEmpty.tvErrorDetails.text="No Records Found"
        binding!!.tvMarksheet.text=translationManager!!.markSheetKey
        binding!!.tvHallTicket.text=translationManager!!.hallTicketKey
        binding!!.tvGradebook.text=translationManager!!.gradeBookKey
        binding!!.cardMarksheet.setOnClickListener(this)
        binding!!.cardHallTicket.setOnClickListener(this)
        binding!!.cardGradebook.setOnClickListener(this)
        // Logged once each time the view is created.
        firebaseEventLog("EXAM_DOCS")
    }
    /**
     * Clicks from any view id other than the three cards fall through the when and do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cardMarksheet -> {
                ProjectUtils.preventTwoClick(binding!!.cardMarksheet)
                startActivity(Intent(mContext, MarksheetActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.cardHallTicket -> {
                ProjectUtils.preventTwoClick(binding!!.cardHallTicket)
                startActivity(Intent(mContext, HallTicketActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.cardGradebook -> {
                ProjectUtils.preventTwoClick(binding!!.cardGradebook)
                startActivity(Intent(mContext, GradebookActivity::class.java))
                requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }


    /**
     * Card visibility depends only on the ids stored under "module_permission"; nothing is cached
     * between calls.
     */
    private fun permissionSetup() {
        val modulePermissionList = sharedPrefrenceManager!!.getModulePermissionList("module_permission")
        list = modulePermissionList

        // Everything is reset to hidden first, so with an empty list all three cards stay gone and
        // only the empty layout shows.
        binding!!.cardHallTicket.visibility = View.GONE
        binding!!.cardMarksheet.visibility = View.GONE
        binding!!.cardGradebook.visibility = View.GONE
        binding!!.llEmpty.visibility= View.VISIBLE

        // Each card is shown when one of its permission ids is granted
        for (integerValue in list) {
            // For a list of [9462, 10308], the marksheet and gradebook cards become visible, the
            // hall ticket card stays gone and llEmpty is hidden. Unlisted ids are ignored, and a
            // duplicate id just repeats the same assignments.
            when (integerValue) {
                9458,
                9462-> {
                    binding!!.cardMarksheet.visibility = View.VISIBLE
                    binding!!.llEmpty.visibility= View.GONE
                }
                9459,
                9463-> {
                    binding!!.cardHallTicket.visibility = View.VISIBLE
                    binding!!.llEmpty.visibility= View.GONE
                }

                10308,
                10309-> {
                    binding!!.cardGradebook.visibility = View.VISIBLE
                    binding!!.llEmpty.visibility= View.GONE
                }
            }

        }

    }

    /**
     * Attaches the stored user id as StudentId to the event named by key, so both helpers must
     * already exist.
     */
    private fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics!!.logEvent(key, bundle)
    }

}
