/*
 * No-op ScrollListener whose four scroll callbacks all return without any effect.
 */
package app.scroll;

import scroll.ScrollListener;

public class EmptyScrollListener implements ScrollListener {
    @Override
    public void onScrolledUp() {

    }

    @Override
    public void onScrolledDown() {

    }

    @Override
    public void onScrollTop() {

    }

    @Override
    public void onScrollBottom() {

    }
}
