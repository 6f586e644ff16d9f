/*
 * Binds a list of fee plans to RecyclerView rows and keeps a map from each fee plan id to its
 * chosen fee plan rule id, which getPaymentFeePlanRuleList returns. Each bind shows the plan name,
 * adding a grey, smaller " (Optional)" suffix when the plan is not mandatory. It also shows the
 * name of the rule matching the plan's stored rule id and seeds the map with that id. When
 * updating is allowed, tapping the rule text fetches that plan's rules over the network, swaps the
 * text for a spinner filled with them and opens it; picking from the spinner then overwrites the
 * map entry. The map is shared by all rows and grows only as rows are bound or picks are made, so
 * a plan whose row was never bound has no entry.
 */
package com.oblaro.academiaaus.modules.reregistration.paymentplan.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.fastnetworking.NetworkCalls;
import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.FeePlanRuleDto;
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.UpdatePaymentPlanDto;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateFeePlanNameAdapter extends RecyclerView.Adapter<UpdateFeePlanNameAdapter.MyViewHolder> {

    /**
     * When this is false, onBindViewHolder attaches no click listener, so the rule shows only as
     * text and cannot be changed through this adapter.
     */
    boolean isRegistrationUpdateAvailable = true;
    ArrayList<UpdatePaymentPlanDto> feePlanNameList;
    Context context;
    /**
     * feePlanRuleAdapter and feePlanRuleList are replaced by each successful fetch, so they hold
     * only the most recently fetched row's rules.
     */
    FeePlanRuleAdapter feePlanRuleAdapter;
    ArrayList<FeePlanRuleDto> feePlanRuleList;
    /**
     * type is compared to "Next" ignoring case to choose the ForNextYear endpoint; any other
     * value, including the empty default, uses the other endpoint.
     */
    String type = "";
    /**
     * Maps fee plan id to selected fee plan rule id; a later put for the same plan id replaces the
     * earlier one, so the last bind or spinner pick for a plan wins.
     */
    HashMap<Integer, Integer> selectedMap1 = new HashMap<>();

    public UpdateFeePlanNameAdapter(Context context, ArrayList<UpdatePaymentPlanDto> feePlanNameList, String type,
                                    boolean isRegistrationUpdateAvailable) {
        this.context = context;
        this.feePlanNameList = feePlanNameList;
        this.type = type;
        this.isRegistrationUpdateAvailable = isRegistrationUpdateAvailable;
    }

    @NonNull
    @Override
    public UpdateFeePlanNameAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fee_plan_items_update, parent, false);
        return new UpdateFeePlanNameAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UpdateFeePlanNameAdapter.MyViewHolder holder, int position) {
        UpdatePaymentPlanDto dto = feePlanNameList.get(position);
        int feePlanId1 = dto.getFeePlanId();
        // Mandatory plans show the plain name; other plans go through optional to get the styled
        // suffix.
        boolean mandatory = dto.getMandatory();
        String feePlanName = ProjectUtils.getCorrectedString(dto.getFeePlanName());
        if (mandatory) {
            holder.tvFeePlanName1.setText(feePlanName);
        } else {
            optional(holder.tvFeePlanName1, feePlanName);
        }

        // If no rule in the list has this id, tvFeeRuleName1 stays empty.
        holder.tvFeeRuleName1.setText("");
        holder.tvFeeRuleName1.setVisibility(View.VISIBLE);
        // Clearing the listener and hiding the spinner undo a spinner swap left on a recycled
        // holder by an earlier fetch, so an old listener cannot write into a different plan's map
        // entry.
        holder.spnFeePlanRule1.setOnItemSelectedListener(null);
        holder.spnFeePlanRule1.setVisibility(View.GONE);
        // The stored rule id is looked up in the dto's own rule list; for example, id 7 with rules
        // 3 and 7 shows rule 7's name, and if ids repeat the first match wins.
        int feeRuleIdOnlyForEditAndView = dto.getFeeRuleIdOnlyForEditAndView();
        ArrayList<FeePlanRuleDto> feePlanRuleList = dto.getFeePlanRuleList();
        if (feePlanRuleList != null && feePlanRuleList.size() > 0) {
            for (int i = 0; i < feePlanRuleList.size(); i++) {
                FeePlanRuleDto feePlanRuleDto = feePlanRuleList.get(i);
                int feePlanRuleId = feePlanRuleDto.getFeePlanRuleId();
                if (feePlanRuleId == feeRuleIdOnlyForEditAndView) {
                    String feePlanRuleName = feePlanRuleDto.getFeePlanRuleName();
                    holder.tvFeeRuleName1.setText(feePlanRuleName);
                    break;
                }
            }
        }
        // The stored rule id is seeded into the map even when no rule matched it, so the map
        // reflects a row as soon as it is bound.
        selectedMap1.put(feePlanId1, feeRuleIdOnlyForEditAndView);

        if (isRegistrationUpdateAvailable) {
            // feePlanId1 and holder are captured for this bind, so each tap fetches rules for the
            // plan this holder was last bound to.
            holder.tvFeeRuleName1.setOnClickListener(v -> {
                ProjectUtils.preventTwoClick(holder.tvFeePlanName1);
                getFeePlanRuleContent(type, feePlanId1, holder);
            });
        }

    }

    /**
     * Sends feePlanId as a request header and handles the reply in a callback; a reply whose flag
     * is not true leaves the row and the map untouched, and a parse or view error is only logged.
     */
    private void getFeePlanRuleContent(String type, int feePlanId1, MyViewHolder holder) {
        NetworkCalls networkCalls = new NetworkCalls(context);
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("feePlanId", feePlanId1 + "");

        // Only the endpoint path depends on type; both requests carry the same header.
        String url = type.equalsIgnoreCase("Next") ? "https://erp" +
                ".example" +
                "/rest/gradePaymentTermsResource/findSpecificFeePlanRuleByFeePlanForNextYear" :
                "https://erp" +
                        ".example/rest/gradePaymentTermsResource/findSpecificFeePlanRuleByFeePlan";
        networkCalls.getResponseWithGetMethod(context, url, true, headerMap, (isResponseCode200, message, response) -> {
            // Boolean.TRUE.equals makes a null flag count as failure rather than throwing.
            if (Boolean.TRUE.equals(isResponseCode200)) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Rules are read from the "whatever" array; if it is absent or empty, nothing
                    // changes on screen and the fields keep their previous list.
                    JSONArray whatever = json.optJSONArray("whatever");
                    if (whatever != null && whatever.length() > 0) {
                        feePlanRuleList = new ArrayList<>();
                        for (int i = 0; i < whatever.length(); i++) {
                            JSONObject jsonObject = whatever.optJSONObject(i);
                            // Missing keys give 0 or "".
                            int feePlanRuleId = jsonObject.optInt("feePlanRuleId");
                            String feePlanRuleName = jsonObject.optString("feePlanRuleName");
                            // totalAmount falls back to 0 when it is missing or not a number.
                            double totalAmount = jsonObject.optDouble("totalAmount", 0);
                            FeePlanRuleDto feePlanRuleDto = new FeePlanRuleDto(feePlanRuleName, feePlanRuleId,
                                    totalAmount);
                            feePlanRuleList.add(feePlanRuleDto);
                        }

                        if (feePlanRuleList != null && feePlanRuleList.size() > 0) {
                            // Hides the text and shows the spinner in its place; the swap lasts
                            // until the row is bound again.
                            holder.tvFeeRuleName1.setVisibility(View.GONE);
                            holder.spnFeePlanRule1.setVisibility(View.VISIBLE);
                            // A fresh FeePlanRuleAdapter is built for each fetch and set only on
                            // this row's spinner.
                            feePlanRuleAdapter = new FeePlanRuleAdapter(context,
                                    feePlanRuleList);
                            holder.spnFeePlanRule1.setAdapter(feePlanRuleAdapter);
                            feePlanRuleAdapter.notifyDataSetChanged();
                            // performClick opens the spinner immediately, so one tap on the text
                            // leads straight to the list of choices.
                            holder.spnFeePlanRule1.performClick();
                            // planRules pins this fetch's list for the listener, because the
                            // feePlanRuleList field is replaced by the next fetch.
                            ArrayList<FeePlanRuleDto> planRules = feePlanRuleList;
                            // Each selection stores the chosen rule id under this row's plan id,
                            // replacing the value seeded at bind time.
                            holder.spnFeePlanRule1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                                           long id) {
                                    // position indexes the rule list this spinner was given.
                                    FeePlanRuleDto feePlanRuleDto1 = planRules.get(position);
                                    int feeRuleId = feePlanRuleDto1.getFeePlanRuleId();
                                    selectedMap1.put(feePlanId1, feeRuleId);
                                }

                                // Clearing the selection leaves the map entry as it was.
                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        } else {
                            holder.tvFeeRuleName1.setVisibility(View.VISIBLE);
                            holder.spnFeePlanRule1.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                    // The exception message is passed to Logger.e under the adapter's tag, and the
                    // callback then returns without retrying.
                    Logger.e("UpdateFeePlanNameAdapter", e.getMessage());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Uses the caller's list directly, since the constructor keeps the reference instead of
        // copying it.
        return feePlanNameList.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tvFeePlanName1;
        private Spinner spnFeePlanRule1;
        private TextView tvFeeRuleName1;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFeePlanName1 = itemView.findViewById(R.id.tvFeePlanName1);
            spnFeePlanRule1 = itemView.findViewById(R.id.spnFeePlanRule1);
            tvFeeRuleName1 = itemView.findViewById(R.id.tvFeeRuleName1);
        }
    }

    /**
     * Returns the live map itself, not a copy, so later binds and spinner picks keep changing what
     * the caller holds.
     */
    public HashMap<Integer, Integer> getPaymentFeePlanRuleList() {
        return selectedMap1;
    }

    /**
     * Appends " (Optional)" to the name. For that 11-character suffix, indexOf("(") is 1 and
     * indexOf(")") + 1 is 11, so the grey colour covers "(Optional)" but not the leading space,
     * while the 0.9 size and normal style cover all 11 characters.
     */
    private void optional(TextView feePlanName, String midName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(midName);
        String optional_text = " (Optional)";
        SpannableString redSpannable = new SpannableString(optional_text);
        redSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGrey)),
                optional_text.indexOf("("), optional_text.indexOf(")") + 1, 0);
        redSpannable.setSpan(new RelativeSizeSpan((float) 0.9), 0, optional_text.indexOf(")") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        redSpannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, optional_text.indexOf(")") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(redSpannable);
        // BufferType.SPANNABLE has the TextView keep the text as a Spannable so the spans stay in
        // place.
        feePlanName.setText(builder, TextView.BufferType.SPANNABLE);
    }


}
