/*
 * Stand-in for the toggle library's listener (com.github.angads25.toggle), a library no registry
 * serves. The app passes it as a two-argument lambda: the switch and its new state.
 */
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
