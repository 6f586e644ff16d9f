/*
 * Shows the bank details screen: on creation it only runs the base setup and inflates its layout,
 * with nothing else wired here.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.oblaro.academiaaus.R;

public class MyBankDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bank_details_activity);
    }
}
