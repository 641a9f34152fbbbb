/*
 * Static UI helpers that share no state. One builds a title-less, centered, full-width dialog from
 * a layout, one reads a raw resource into a string, and one formats milliseconds as minutes and
 * seconds.
 */
package pereira.audios.memes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.concurrent.TimeUnit;

/**
 * Assortment of utility methods
 */
public final class DialogUtils {

    /**
     * Create alert dialog view using layout resource
     */
    public static Dialog createDialog(Context context, int layout, boolean canceled) {
        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);

        // One flag controls both touch-outside and back-key cancellation. With false the dialog
        // closes only when code dismisses it, as the download dialog does.
        dialog.setCanceledOnTouchOutside(canceled);
        dialog.setCancelable(canceled);
        dialog.getWindow().setGravity(Gravity.CENTER);

        // Hide background
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(canceled);

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Width matches the parent and height wraps the content; this is applied to the window
        // after setContentView.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    /**
     * Utility method: Read a raw resource as UTF-8 text
     *
     * @param context the current Context
     * @return Data read from raw resources
     */
    public static String readRawResource(final Context context, int resources) throws IOException {
        InputStream in = context.getResources().openRawResource(resources);
        Writer writer = new StringWriter();

        // Text is copied in chunks of 1024 chars until read returns -1 at the end of the stream.
        // The finally block closes the input stream even when reading throws.
        char[] buffer = new char[1024];
        int count;
        try {
            Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            while ((count = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, count);
            }
        } finally {
            in.close();
        }
        return writer.toString();
    }

    @SuppressLint("DefaultLocale")
    public static String formatDuration(long time) {
        // Minutes and seconds are each taken modulo the next larger unit, so hours are dropped.
        // For 3,725,000 ms (1 h 2 min 5 s), minutes are 62 - 60 = 2 and seconds are 3725 - 3720 =
        // 5, giving 02:05.
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(time)
                ),
                TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(time)
                )
        );
    }
}
