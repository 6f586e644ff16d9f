/*
 * Sends three requests to the server through ServiceCalls: forgot password by email, removing the
 * profile photo of the stored person, and withdrawing a service request by id. Each method builds
 * a new parameter map, passes it with a KEYS switch string to sendDataToServer, and returns the
 * response JSON as text, or KEYS.SERVER_ISSUE when the response is null or cannot be converted.
 * The map, response object and response string are instance fields that every call overwrites, and
 * the person id is read once from SharedPrefrenceManager when the object is built.
 */
package com.oblaro.academiaaus.networking;

import android.content.Context;

import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.managers.MyBaseClass;
import com.oblaro.academiaaus.managers.SharedPrefrenceManager;

import java.util.HashMap;

import org.json.JSONObject;

public class APIManager extends MyBaseClass {
	Context context;
	private String responseString;
	private HashMap<String, String> hashMap;
	private JSONObject responseObject;
	private ServiceCalls serverCalls;
	private Integer personId;
	private SharedPrefrenceManager sharedPrefrenceManager;

	public APIManager(Context context) {
		super(context);
		this.context = context;
		// Starts equal to KEYS.SERVER_ISSUE. A call whose response is null returns
		// KEYS.SERVER_ISSUE.
		responseString = "Unexpected server error!";
		sharedPrefrenceManager = new SharedPrefrenceManager(this.context);
		serverCalls = new ServiceCalls();
		// Read only here, so a person id stored later is not seen by this instance;
		// getRemoveProfileFromServer calls toString on it and needs it non-null.
		personId = sharedPrefrenceManager.getPersonIDFromKey();
	}

	public String getForgotPasswordStatusFromServer(String emailAddress) {

		hashMap = new HashMap<>();

		hashMap.put("code", emailAddress);

		responseObject = serverCalls.sendDataToServer(context, hashMap,
				KEYS.SWITCH_FORGOT_PASSWORD);
		try {
			if (responseObject != null)
				responseString = responseObject.toString();
			else
				responseString = KEYS.SERVER_ISSUE;
		} catch (Exception e) {
			Logger.e("APIManager", e.getMessage());
			return KEYS.SERVER_ISSUE;
		}
		return responseString;
	}

	public String getRemoveProfileFromServer() {

		hashMap = new HashMap<>();

		hashMap.put("personId", personId.toString());

		responseObject = serverCalls.sendDataToServer(context, hashMap,
				KEYS.SWITCH_REMOVE_PROFILE);
		try {
			if (responseObject != null)
				responseString = responseObject.toString();
			else
				responseString = KEYS.SERVER_ISSUE;
		} catch (Exception e) {
			Logger.e("APIManager", e.getMessage());
			return KEYS.SERVER_ISSUE;
		}
		return responseString;
	}

	public String getWithdrawnRequestFromServer(String requestedID) {

		hashMap = new HashMap<>();

		hashMap.put("serviceRequestId", requestedID);

		responseObject = serverCalls.sendDataToServer(context, hashMap,
				KEYS.SWITCH_WITHDRAW_REQUEST);
		try {
			if (responseObject != null)
				responseString = responseObject.toString();
			else
				responseString = KEYS.SERVER_ISSUE;
		} catch (Exception e) {
			Logger.e("APIManager", e.getMessage());
			return KEYS.SERVER_ISSUE;
		}
		return responseString;
	}

}
