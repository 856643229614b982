/*
 * Displays the activity_order_after layout with no logic of its own, extending AppCompatActivity
 * directly rather than BaseActivity.
 */
package com.brineto.vedioshop.activity.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brineto.vedioshop.R;

public class OrderAfterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_after);
    }
}
