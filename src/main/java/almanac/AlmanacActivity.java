/*
 * Page that adds nothing to DefaultPage; onCreate only calls the base class.
 */
package almanac;

import android.os.Bundle;

import app.rating.DefaultPage;

/**
 * 添加默认的页面
 * 
 */
public class AlmanacActivity extends DefaultPage {

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
	}

}
