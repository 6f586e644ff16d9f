/*
 * Rebuilds dashboard tile lists with new colours, keeping each tile's id, icon and title. One
 * overload lends a full list's colours, position by position, to a shorter sorted list. The other
 * paints every tile in the primary colour unless Flags.COLOR_FLAG is set.
 */
package com.oblaro.academiaaus.modules.dashboard

import android.content.Context
import androidx.core.content.ContextCompat
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.dashboard.models.ModuleData
import com.oblaro.academiaaus.utils.Flags

/**
 * Colours of the dashboard tiles once the granted tiles have been picked and sorted by id.
 */
object DashboardSort {

    /**
     * The shown tiles take the colours of all tiles in their order, so the colours run down the
     * dashboard in the same sequence whichever tiles the privileges grant. New tiles are made, so
     * the tiles of [moduleList] keep their own colours.
     */
    fun sortColors(moduleList: ArrayList<ModuleData>?, moduleTempList: ArrayList<ModuleData>?): ArrayList<ModuleData>? {
        val sorted = ArrayList<ModuleData>()
        // moduleTempList must not be null, and moduleList must be at least as long, because tile i
        // takes colour i. With three shown tiles only the first three colours are used; a longer
        // temp list throws IndexOutOfBoundsException.
        for (i in moduleTempList!!.indices) {
            val module = moduleTempList[i]
            sorted.add(ModuleData(module.id, moduleList!![i].color, module.icon, module.title))
        }
        return sorted
    }

    /**
     * Without [Flags.COLOR_FLAG] the screens keep the theme's colour, and so do the tiles.
     */
    fun sortColors(context: Context, moduleList: ArrayList<ModuleData>?): ArrayList<ModuleData>? {
        // With the flag set, the same list instance comes back, not a copy.
        if (Flags.COLOR_FLAG) return moduleList
        val sorted = ArrayList<ModuleData>()
        for (module in moduleList!!) {
            sorted.add(ModuleData(module.id, ContextCompat.getColor(context, R.color.colorPrimary), module.icon, module.title))
        }
        return sorted
    }
}
