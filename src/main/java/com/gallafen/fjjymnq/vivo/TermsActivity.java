/*
 * Shows the terms screen unless the AGREE flag is already stored, and otherwise waits for a
 * choice. Agreeing stores the flag before starting MainActivity, so the next launch goes straight
 * through.
 */
package com.gallafen.fjjymnq.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 隐私协议页面. Once the user has agreed (GlobalContants.AGREE), later starts go straight to
 * MainActivity. Disagreeing stores nothing and closes the app.
 */
public class TermsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Preutils.getboolean(this, GlobalContants.AGREE, false)) {
            toMainActivity();
            // Returning here keeps setContentView from running, so a skipped screen has no agree
            // or disagree button at all.
            return;
        }
        setContentView(R.layout.activity_terms);
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preutils.putboolean(TermsActivity.this, GlobalContants.AGREE, true);
                toMainActivity();
            }
        });
        findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Finishing after starting MainActivity takes the terms screen off the back stack, so going
     * back from the game does not land here.
     */
    private void toMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
