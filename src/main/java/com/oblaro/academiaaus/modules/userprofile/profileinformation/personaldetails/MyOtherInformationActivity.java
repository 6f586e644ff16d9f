/*
 * Shows the other-information screen: creation runs the base setup and then inflates its layout,
 * with no data or listeners here.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.oblaro.academiaaus.R;

public class MyOtherInformationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_other_information_activity);

    }
}
