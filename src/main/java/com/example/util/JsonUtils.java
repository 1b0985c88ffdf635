/*
 * Two network helpers: a check for an active connection, and a read of a URL's whole body as text.
 * The read blocks until the body is read or fails, so callers must run it off the Android main
 * thread.
 */
package com.example.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class JsonUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // When there is no active network the info is null, so false is returned instead of
        // throwing.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns the response body of url, or null when the request fails.
     */
    public static String getJSONString(String url) {
        StringBuilder json = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new URL(url).openStream(), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so a body of several lines comes back joined into
                // one string.
                json.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException yields null rather than a partial body, including a malformed URL,
            // since MalformedURLException is an IOException.
            return null;
        }
        return json.toString();
    }
}
