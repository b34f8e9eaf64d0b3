package com.facebook.widget;

import android.app.Activity;

/**
 * Stand-in for the Facebook SDK 3.x link share dialog builder (obfuscated name i): a name,
 * b picture, c caption, d description, e link; a() builds the dialog.
 */
public class i {

    private String name;
    private String picture;
    private String caption;
    private String description;
    private String link;

    public i(Activity activity) {
    }

    public i a(String name) {
        this.name = name;
        return this;
    }

    public i b(String picture) {
        this.picture = picture;
        return this;
    }

    public i c(String caption) {
        this.caption = caption;
        return this;
    }

    public i d(String description) {
        this.description = description;
        return this;
    }

    public i e(String link) {
        this.link = link;
        return this;
    }

    public FacebookDialog a() {
        return new FacebookDialog();
    }
}
