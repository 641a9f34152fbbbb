/** Stand-in for the premium helper's account-deletion screen: names the account it was opened for. */
package com.zipoapps.premiumhelper.ui.settings.delete_account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import pereira.audios.memes.R;

public class PhDeleteAccountActivity extends Activity {
    public static final String EXTRA_EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.delete_account_for, getIntent().getStringExtra(EXTRA_EMAIL)));
        setContentView(text);
    }

    /** Starts the screen for an account. */
    public static final class c_2 {
        private final Context context;

        public c_2(Context context) {
            this.context = context;
        }

        public void b(String email) {
            Intent intent = new Intent(context, PhDeleteAccountActivity.class).putExtra(EXTRA_EMAIL, email);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
