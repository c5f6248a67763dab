package com.galledex.android;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/**
 * GETs base_url + an API path off the main thread and hands the answer, read by Gson into the
 * given model, back on the main thread. A failed request shows a Toast with the error instead.
 */
public class ApiClient {

    public interface Callback<T> {
        void onResult(T result);
    }

    /**
     * The callback runs on the main thread only on success. Any Exception, including a Gson parse
     * error, shows a Toast and the callback is never called.
     */
    public static <T> void get(final Activity activity, String path, final Class<T> type, final Callback<T> callback) {
        final String url = activity.getString(R.string.base_url) + path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The body is always read as UTF-8. The stream is closed even when parsing throws.
                try (Reader reader = new InputStreamReader(new URL(url).openStream(), "UTF-8")) {
                    final T result = new Gson().fromJson(reader, type);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(result);
                        }
                    });
                } catch (final Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // toString() gives the class name even when the message is null, so
                            // the Toast always has text.
                            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }
}
