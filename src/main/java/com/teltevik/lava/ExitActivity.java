/*
 * Shows a yes-or-no exit prompt. Yes finishes the home screen held in the static
 * MainActivity.currentActivity, skipping it when that is null, and then the whole task; no closes
 * only this prompt.
 */
package com.teltevik.lava;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fastbrowser.lightbrowser.unblockvpnbrowser.R;

public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        findViewById(R.id.exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the home screen and every other screen of the app, this one included.
                if (MainActivity.currentActivity != null) {
                    MainActivity.currentActivity.finish();
                }
                finishAffinity();
            }
        });
        findViewById(R.id.exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing just this prompt leaves the screen beneath it in front again.
                finish();
            }
        });
    }
}
