/*
 * Lists the hyperlink entries of one gallery in a three-column grid and opens the tapped link in a
 * viewing app. onViewCreated stores the activity as context, initialize sets up the grid, reads
 * galleryId from shared preferences and wires pull-to-refresh, then populateHyperlinkContents
 * fetches the gallery's entries. The response keeps only entries whose fileType is empty, and
 * setAdapterData binds them with a fresh adapter and click listener. While the request runs, a
 * shimmer is shown and touch on the activity window is disabled, and each branch of the callback
 * enables touch again. checkEmpty switches between the grid and the empty-state view.
 */
package com.oblaro.academiaaus.modules.academiadrive.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DriveHyperlinkFragmentBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.RecyclerItemClickListener
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.academiadrive.adapters.DriveHyperlinkAdapter
import com.oblaro.academiaaus.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

class DriveHyperlinkFragment : Fragment() {
    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so any use before the view
     * exists throws.
     */
    var binding: DriveHyperlinkFragmentBinding ? = null
    private var mContext: Context? = null
    var activityContext: Context? = null
    var baseActivity: BaseActivity? = null
    var translationManager: TranslationManager? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var gridLayoutManager: GridLayoutManager? = null
    var driveHyperlinkAdapter: DriveHyperlinkAdapter? = null
    private var itemClickListener: RecyclerItemClickListener? = null
    /**
     * Replaced with a new list at the start of each fetch, so an adapter built from an earlier
     * load keeps its own list.
     */
    var hyperlinkList: ArrayList<DriveFileDto>? = ArrayList()

    //Shared Preference
    var galleryId = ""
    private val TAG = "DriveHyperlinkFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The container is not used and the root is not attached here, because the fragment
        // manager attaches the returned view.
        binding = DriveHyperlinkFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreateView start")
        mContext = activity
        // Must run before populateHyperlinkContents, which dereferences baseActivity and sends the
        // galleryId that initialize sets.
        initialize()
        populateHyperlinkContents()
    }

    private fun setAdapterData(hyperlinkList: ArrayList<DriveFileDto>?) {
        // A null or empty list only shows the empty state and leaves any earlier adapter in place
        // behind the hidden grid.
        if (hyperlinkList != null && hyperlinkList.size > 0) {
            checkEmpty(false)
            driveHyperlinkAdapter = DriveHyperlinkAdapter(mContext, hyperlinkList)
            binding!!.includeRV.recyclerView.adapter = driveHyperlinkAdapter

            // Removing the previous listener keeps refreshes from stacking touch listeners, which
            // would otherwise fire onItemClick once per stacked listener for a single tap.
            itemClickListener?.let { binding!!.includeRV.recyclerView.removeOnItemTouchListener(it) }
            binding!!.includeRV.recyclerView.addOnItemTouchListener(
                RecyclerItemClickListener(
                    mContext,
                    binding!!.includeRV.recyclerView,
                    object : RecyclerItemClickListener.OnItemClickListener{
                        override fun onItemClick(view: View?, position: Int) {
                            // Position indexes the same list that was given to the adapter in this
                            // call.
                            var url = hyperlinkList[position]!!.addHyperlink
                            // Links without a scheme are opened as http
                            if(url.startsWith("http://") || url.startsWith("https://")){

                            }else{
                                url = Uri.parse("http://$url").toString()
                            }
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(url)
                            startActivity(i)
                        }

                        // Long presses have no action.
                        override fun onItemLongClick(view: View?, position: Int) {
                        }

                    }
                ).also { itemClickListener = it }
            )
        } else {checkEmpty(true) }
    }

    private fun populateHyperlinkContents() {
        // The shimmer and disabled touch stay until the network callback ends them.
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        val activityWindow = requireActivity().window
        baseActivity!!.touchDisable(activityWindow)
        // The swipe spinner is stopped at once because the shimmer shows the loading state
        // instead.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(context)
        val params = HashMap<String, String>()
        params["galleryId"] = galleryId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // Starting a new list means a refresh never appends to the entries of the previous load.
        hyperlinkList = ArrayList()
        networkCalls.getResponseWithGetMethod(context,"https://erp.example/rest/galleryImagesResource/findAllImagesByGalleryId",false, params)
        { status: Boolean, message: String?, response: Any? ->
            if (!isAdded) {
                baseActivity!!.touchEnable(activityWindow)
                return@getResponseWithGetMethod
            }
            if (status) {
            try {
                val jsonObject = JSONObject(response.toString())
                // If this array is missing, the !! on the next line throws, and the catch block
                // shows the empty state.
                val jsonArray = jsonObject.optJSONArray("whatever")
                for (i in 0 until jsonArray!!.length()) {
                    val childObject = jsonArray.optJSONObject(i)
                    val imgName = childObject.optString("imageName")
                    val path = childObject.optString("path")
                    val fileType = childObject.optString("fileType")
                    val id = childObject.optInt("id")
                    val gId = childObject.optInt("galleryId")
                    val labelOfHyperlink = childObject.optString("labelOfHyperlink")
                    val addHyperLink = childObject.optString("addHyperlink")
                    // Entries without a file type are hyperlinks
                    if (fileType.equals("", ignoreCase = true)) {
                        hyperlinkList!!.add(
                            DriveFileDto(
                                imgName,
                                path,
                                fileType,
                                id,
                                gId,
                                labelOfHyperlink,
                                addHyperLink
                            )
                        )
                    }
                }
                // setAdapterData chooses between the grid and the empty state based on how many
                // entries were kept.
                setAdapterData(hyperlinkList)
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(requireActivity().window)
            } catch (e: Exception) {
                e.printStackTrace()
                checkEmpty(true)
                ProjectUtils.showLog(TAG, "" + e.message)
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(requireActivity().window)
            }
        } else {
            // A failed request logs the returned message and shows the empty state.
            checkEmpty(true)
            ProjectUtils.showLog(TAG, message)
            baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
            baseActivity!!.touchEnable(requireActivity().window)
        }
      }
    }

    private fun initialize() {
        // A new BaseActivity instance is used here only to call its shimmer and touch helpers.
        baseActivity = BaseActivity()
        translationManager = TranslationManager(mContext)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        // Three columns per row.
        gridLayoutManager = GridLayoutManager(mContext, 3)
        binding!!.includeRV.recyclerView.layoutManager = gridLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        // Read only once here, so every refresh sends the same galleryId.
        galleryId = sharedPrefrenceManager!!.getStringValue("Id")
        val color = ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        binding!!.includeRV.swipeContainer.setColorSchemeColors(color)
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            // The list is cleared before fetching again, and populateHyperlinkContents then
            // replaces it with a new one.
            if (!hyperlinkList!!.isEmpty()) {
                hyperlinkList!!.clear()
            }
            populateHyperlinkContents()
        }
    }

    /**
     * true hides the grid and shows the error title in the empty-state view; false does the
     * reverse. INVISIBLE keeps the hidden view's layout space.
     */
    private fun checkEmpty(bool: Boolean) {
        if (bool) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.link_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }
}
