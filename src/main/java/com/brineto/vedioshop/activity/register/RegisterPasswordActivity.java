/*
 * Shows the password-step layout and nothing more: onCreate only sets the content view, with no
 * binding or view model.
 */
package com.brineto.vedioshop.activity.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brineto.vedioshop.R;

public class RegisterPasswordActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_password);
    }
}
