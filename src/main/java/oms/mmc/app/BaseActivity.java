package oms.mmc.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the MMC framework's screens.
 */
public class BaseActivity extends FragmentActivity {
}
