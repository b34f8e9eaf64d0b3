/*
 * Shows the privacy dialog over a plain activity under AlmanacApplication, with a listener that
 * records each choice in the choices list. On agree, the listener also records the consent value
 * stored at the moment it is called, which shows that the write comes before the callback.
 * Agreeing stores consent and dismisses the dialog. Refusing stores nothing and keeps the dialog
 * showing, leaving its dismissal to the listener.
 */
package com.velviria.almanac.main.dailog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.main.R;
import com.velviria.almanac.util.res.AlmanacPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class PrivacyPolicyDialogTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty
     * list.
     */
    private final List<String> choices = new ArrayList<>();

    private PrivacyPolicyDialog show(Activity activity) {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
        dialog.setPrivacyClickListener(new PrivacyPolicyDialog.PrivacyClickListener() {
            @Override
            public void onAgree(PrivacyPolicyDialog d) {
                // The consent is stored before the listener hears of it.
                choices.add("agree:" + AlmanacPreferences.getIsAgreedPrivacyPolicy(activity));
            }

            @Override
            public void onCancel(PrivacyPolicyDialog d) {
                choices.add("cancel");
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void agreeStoresTheConsentAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Precondition: nothing is stored yet, so a true value after the click can only come from
        // the agree button.
        assertFalse(AlmanacPreferences.getIsAgreedPrivacyPolicy(activity));
        PrivacyPolicyDialog dialog = show(activity);

        String intro = ((TextView) dialog.findViewById(R.id.tvPrivacyIntro)).getText().toString();
        // The first argument is the failure message, here the intro text itself. The check looks
        // for the closing 》 of both document titles.
        assertTrue(intro, intro.contains("用户协议》") && intro.contains("隐私政策》"));
        dialog.findViewById(R.id.btnAgree).performClick();

        // "agree:true" means the listener already saw the stored consent when it was called.
        assertEquals(List.of("agree:true"), choices);
        assertTrue(AlmanacPreferences.getIsAgreedPrivacyPolicy(activity));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void refuseStoresNothingAndLeavesTheChoiceToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyPolicyDialog dialog = show(activity);

        dialog.findViewById(R.id.btnRefusal).performClick();

        assertEquals(List.of("cancel"), choices);
        assertFalse(AlmanacPreferences.getIsAgreedPrivacyPolicy(activity));
        // The dialog does not close itself on refusal.
        assertTrue(dialog.isShowing());
    }
}
