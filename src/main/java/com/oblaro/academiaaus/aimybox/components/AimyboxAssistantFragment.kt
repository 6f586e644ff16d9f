/*
 * Builds the assistant screen on a view model obtained through the provider's factory. It wires
 * the adapter's button clicks and the typed input to that view model, and redraws the list
 * whenever the widget list changes. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.oblaro.academiaaus.aimybox.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.aimybox.components.adapter.AimyboxAssistantAdapter
import com.oblaro.academiaaus.databinding.FragmentAimyboxAssistantBinding

/**
 * The assistant screen: the conversation list and the talk button. The assistant comes from an
 * [AimyboxProvider], the host activity or else the application.
 */
class AimyboxAssistantFragment : Fragment() {

    private var binding: FragmentAimyboxAssistantBinding? = null
    private lateinit var viewModel: AimyboxAssistantViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        // The cast to AimyboxProvider throws when neither the activity nor the application is one.
        val provider = activity as? AimyboxProvider ?: activity.application as AimyboxProvider
        viewModel = ViewModelProvider(this, provider.viewModelFactory).get(AimyboxAssistantViewModel::class.java)

        binding = FragmentAimyboxAssistantBinding.inflate(inflater, container, false)
        val adapter = AimyboxAssistantAdapter { button -> viewModel.onButtonClick(button) }
        binding!!.fragmentAimyboxAssistantRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding!!.fragmentAimyboxAssistantRecycler.adapter = adapter
        binding!!.fragmentAimyboxAssistantButton.setOnTypedListener { text -> viewModel.onTyped(text) }
        // Observing with the view's lifecycle stops updates once the view is destroyed, and
        // LiveData delivers the current list as soon as observation starts, so a recreated view
        // shows the whole conversation.
        viewModel.widgetList.observe(viewLifecycleOwner) { widgets -> adapter.setData(widgets) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
