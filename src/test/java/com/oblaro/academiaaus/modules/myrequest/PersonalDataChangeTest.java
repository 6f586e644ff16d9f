/*
 * Covers the personal data change request and its address form. Picking the data to change loads
 * request types for the PERSONAL_DATA_CHANGE group and starts AddressDetailsActivity for a result.
 * The first test answers that with an address DTO and basic-details JSON, adds a voluntary
 * document, submits, and checks the posted detail. The other tests launch the address form
 * directly against faked country, region and city answers. They check the prefilled saved address,
 * mobile length validation, the returned DTO, and that countries still load without a saved
 * address.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.PersonalDataChangeActivity;
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.AddressDetailsActivity;
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models.AddressDetails_Dto;

import org.json.JSONObject;
import org.junit.Test;

public class PersonalDataChangeTest extends RequestTest {

    @Test
    public void changesTheAddress() throws Exception {
        PersonalDataChangeActivity screen = start(PersonalDataChangeActivity.class);
        pick(screen, R.id.spnDataChanged, 1);
        // The query is prefixed with "?" so that Uri.parse treats it as a query string, and
        // getQueryParameter can then decode the group value.
        assertEquals("PERSONAL_DATA_CHANGE", android.net.Uri.parse("?" + server.last("/findRequestTypesByGroup").query)
                .getQueryParameter("serviceRequestGroup"));
        // Picking the data type alone has already started the address form, with requestId "19"
        // taken from the types answer.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AddressDetailsActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("19", asked.getStringExtra("requestId"));
        AddressDetails_Dto address = new AddressDetails_Dto();
        address.setAddress("22 Hill Road");
        address.setMobileNumber("9820012345");
        address.setCityId(411);
        // The basic-details JSON carries id 44, and the posted serviceRequestSetting id must equal
        // it.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("addressDetails", address).putExtra("jsonBasicDetails", "{\"id\": 44}"));
        screen.findViewById(R.id.ivAdd).performClick();
        uploaded(screen, "/temp/bill.pdf", "Electricity bill");
        type(screen, R.id.etRemark, "We moved");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the request", screen::isFinishing);
        JSONObject sent = new JSONObject(server.last("/rest/personalDataChangeServiceRequest").body);
        assertEquals(44, sent.getJSONObject("serviceRequestSetting").getInt("id"));
        JSONObject changed = sent.getJSONObject("detail").getJSONObject("dataToBeChanged");
        // The address is sent as addressText, and the city id as an integer.
        assertEquals("22 Hill Road", changed.getString("addressText"));
        assertEquals(411, changed.getInt("cityId"));
        assertEquals("Electricity bill", sent.getJSONArray("voluntaryDocuments").getJSONObject(0).getString("name"));
    }

    /** The address form, started with the request type PersonalDataChangeActivity passes, edits the saved address. */
    @Test
    public void entersTheNewAddress() {
        signIn();
        // Only country, region and city lists are answered here. The saved address "4 Lake View"
        // with id 70 comes from the default fixture.
        server.answer("/rest/countryResource/findAll", 200, "{\"whatever\": [{\"id\": 91, \"countryName\": \"India\", \"isdCode\": \"+91\"}]}");
        server.answer("/rest/countryRegionResource/findAllParentRegions", 200, "{\"whatever\": [{\"id\": 27, \"countryRegionName\": \"Maharashtra\"}]}");
        server.answer("/rest/cityResource/findCitiesByCountryAndCountryRegion", 200, "{\"whatever\": [{\"id\": 411, \"value\": \"Pune\"}]}");
        AddressDetailsActivity screen = launch(AddressDetailsActivity.class, "requestId", "19");
        android.widget.Spinner city = screen.findViewById(R.id.spnCity);
        // The city spinner reaches position 1 only after country, region and city have loaded in
        // turn and the saved city has been selected.
        waitUntil("the saved address", () -> city.getSelectedItemPosition() == 1);
        assertEquals("4 Lake View", ((android.widget.EditText) screen.findViewById(R.id.etAddress)).getText().toString());
        type(screen, R.id.etAddress, "22 Hill Road");
        type(screen, R.id.etMobile, "98200");
        screen.findViewById(R.id.btnSubmit).performClick();
        // "98200" has 5 digits, below the 8 to 11 range. The message is built from the screen's
        // translation key for the mobile number.
        assertEquals("Please enter " + screen.getTranslationManager().mobileNumberKey + " between 8 to 11", toast());
        type(screen, R.id.etMobile, "9820012345");
        screen.findViewById(R.id.btnSubmit).performClick();
        // A valid form finishes the screen right on the click.
        assertEquals(true, screen.isFinishing());
        AddressDetails_Dto address = (AddressDetails_Dto) shadowOf(screen).getResultIntent().getSerializableExtra("addressDetails");
        assertEquals("22 Hill Road", address.getAddress());
        // The address id "70" comes from the saved address, while region 27 and code +91 come from
        // the faked answers.
        assertEquals("70", address.getAddressId());
        assertEquals(27, address.getCountryRegionId());
        assertEquals(411, address.getCityId());
        assertEquals("+91", address.getMobileCode());
    }

    @Test
    public void withoutASavedAddressTheCountriesStillLoad() {
        signIn();
        // An empty personAddresses list means there is no saved address to prefill.
        server.answer("/rest/student/findByStudentId", 200, "{\"personAddresses\": []}");
        server.answer("/rest/countryResource/findAll", 200, "{\"whatever\": [{\"id\": 91, \"countryName\": \"India\", \"isdCode\": \"+91\"}]}");
        AddressDetailsActivity screen = launch(AddressDetailsActivity.class, "requestId", "19");
        android.widget.Spinner country = screen.findViewById(R.id.spnCountry);
        // One country is answered, yet the count must reach 2, so the spinner holds one entry
        // besides India.
        waitUntil("the countries", () -> country.getAdapter() != null && country.getAdapter().getCount() == 2);
    }
}
