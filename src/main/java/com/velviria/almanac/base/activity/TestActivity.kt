/*
 * Shows the activity_test layout and does nothing else; it keeps no state and has no other
 * callbacks.
 */
package com.velviria.almanac.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velviria.almanac.base.R

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }
}
