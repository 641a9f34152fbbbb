/** Stand-in for the premium helper's settings screen: shows the support contact it was opened with. */
package com.zipoapps.premiumhelper.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import pereira.audios.memes.R;

import settings.SettingsArgs;

public class PHSettingsActivity extends Activity {
    public static final String EXTRA_ARGS = "settings_args";
    public static final Starter c = new Starter();

    public SettingsArgs args;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        args = (SettingsArgs) getIntent().getSerializableExtra(EXTRA_ARGS);
        if (args != null && args.themeResId != 0) {
            setTheme(args.themeResId);
        }
        super.onCreate(savedInstanceState);
        TextView contact = new TextView(this);
        if (args != null) {
            contact.setText(getString(R.string.settings_support_contact, args.supportEmail));
        }
        setContentView(contact);
    }

    public static final class Starter {
        public void a(Context context, SettingsArgs args) {
            Intent intent = new Intent(context, PHSettingsActivity.class).putExtra(EXTRA_ARGS, args);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
