package com.facebook.widget;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK 3.x photo share dialog builder (obfuscated name h): b(files) adds
 * the photos, a() builds the dialog.
 */
public class h {

    private final List<File> photos = new ArrayList<File>();

    public h(Activity activity) {
    }

    public h b(List<File> files) {
        photos.addAll(files);
        return this;
    }

    public FacebookDialog a() {
        return new FacebookDialog();
    }
}
