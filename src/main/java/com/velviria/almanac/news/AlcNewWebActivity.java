/*
 * Browser screen routed at /news/act/web that adds handling for the share menu item.
 */
package com.velviria.almanac.news;

import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;

@Route(path = "/news/act/web")
public class AlcNewWebActivity extends AlcWebBrowserActivity {

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Null or other items fall through to the base class handling.
        if (null != item && item.getItemId() == R.id.alc_menu_share) {
            this.shareHelper.share();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
