/*
 * Shows a list of campuses, each a JSONObject, with the campus's "value" text on each row and a
 * green tick on the row whose "id" equals the academy location id kept in shared preferences.
 * getCount and getItem read straight from the list given to the constructor, and getView fills
 * each row from getItem.
 */
package com.oblaro.academiaaus.modules.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.managers.SharedPrefrenceManager;

import java.util.List;

import org.json.JSONObject;

public class SwitchCampusAdapter extends ArrayAdapter<JSONObject> {
    Context context;
    List<JSONObject> switchCampusList;
    SharedPrefrenceManager sharedPrefrenceManager;
    public SwitchCampusAdapter(Context context, List<JSONObject> switchCampusList) {
        // Resource id 0 is passed because getView inflates switch_campus_item itself rather than
        // using ArrayAdapter's own row layout.
        super(context, 0, switchCampusList);
        this.context=context;
        this.switchCampusList=switchCampusList;
        sharedPrefrenceManager=new SharedPrefrenceManager(context);
    }

    @Override
    public int getCount() {
        return switchCampusList.size();
    }

    @Override
    public JSONObject getItem(int i) {
        return  switchCampusList.get(i);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating happens only when there is no recycled row, so the tick visibility below
            // is set in both branches to stop a reused row keeping an old tick.
            convertView = LayoutInflater.from(context).inflate(R.layout.switch_campus_item,parent, false);
        }

        TextView campusName=convertView.findViewById(R.id.tvCampusName);
        ImageView greenTick=convertView.findViewById(R.id.greenTick);
        JSONObject obj=getItem(position);
        try{
            campusName.setText(obj.optString("value"));
            // optInt gives 0 when "id" is missing or not numeric, so such a row is ticked only if
            // the stored location id is also 0.
            int locId=obj.optInt("id");
            if(sharedPrefrenceManager.getAcademyLocationIDFromKey()==locId)
                greenTick.setVisibility(View.VISIBLE);
            else
                greenTick.setVisibility(View.INVISIBLE);
        }catch (Exception e){
            Logger.e("SwitchCampusAdapter",e.getMessage());
        }
        return convertView;
    }
}
