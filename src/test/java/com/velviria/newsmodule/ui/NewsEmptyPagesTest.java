/*
 * Starts each page from an explicit intent and compares views by identity. The binding's root must
 * be the first child of the content frame. For the web detail page, each view the binding holds
 * must also be the very one findViewById returns. That holds only if the page inflated this
 * binding and set its root as content. Each test destroys its controller before returning.
 */
package com.velviria.newsmodule.ui;

import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.ViewGroup;

import com.velviria.newsmodule.R;
import com.velviria.newsmodule.databinding.NewsActivityWebDetailBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * KaiYunActivity and WebDetailActivity are declared but nothing starts them (empty pages): each opens by
 * its intent and shows its committed binding's layout, with the views and types that binding names.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsEmptyPagesTest {

    /**
     * android.R.id.content is the frame setContentView fills, so its first child is the page's
     * root view.
     */
    private static ViewGroup content(android.app.Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void kaiYunPageShowsItsLayout() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KaiYunActivity.class);
        ActivityController<KaiYunActivity> controller = Robolectric.buildActivity(KaiYunActivity.class, intent).setup();
        KaiYunActivity activity = controller.get();
        // assertSame rather than assertEquals: only the same instance proves the binding's root is
        // the view on screen.
        assertSame(activity.getViewBinding().getRoot(), content(activity).getChildAt(0));
        // Destroyed so the page's teardown also runs inside the test.
        controller.destroy();
    }

    @Test
    public void webDetailPageShowsItsTitleBarListAndWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailActivity.class);
        ActivityController<WebDetailActivity> controller = Robolectric.buildActivity(WebDetailActivity.class, intent).setup();
        WebDetailActivity activity = controller.get();
        NewsActivityWebDetailBinding binding = activity.getViewBinding();
        assertSame(binding.getRoot(), content(activity).getChildAt(0));
        // Each binding field must be the same view the id lookup finds, so the binding and the
        // layout agree view by view.
        assertSame(binding.actionbar, activity.findViewById(R.id.actionbar));
        assertSame(binding.tvMore, activity.findViewById(R.id.tvMore));
        assertSame(binding.tvPage, activity.findViewById(R.id.tvPage));
        assertSame(binding.webView, activity.findViewById(R.id.webView));
        controller.destroy();
    }
}
