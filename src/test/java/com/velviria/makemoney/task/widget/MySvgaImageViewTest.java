/*
 * Checks that the view stops a running animation when its host activity is destroyed. The view
 * gets a small movie entity, becomes the activity's content and is started. The activity is then
 * driven through pause, stop and destroy.
 */
package com.velviria.makemoney.task.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.opensource.svgaplayer.SVGAVideoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MySvgaImageViewTest {

    @Test
    public void aPlayingMovieStopsWhenItsScreenIsDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        MySvgaImageView view = new MySvgaImageView(controller.get());
        // An entity is set before starting so startAnimation has something to play and isAnimating
        // turns true.
        view.setVideoItem(new SVGAVideoEntity(100.0, 100.0, 20, 10));
        // The view is attached before starting so it sits in the window that destroy tears down.
        controller.get().setContentView(view);
        view.startAnimation();
        assertTrue(view.isAnimating());

        controller.pause().stop().destroy();

        assertFalse(view.isAnimating());
    }
}
