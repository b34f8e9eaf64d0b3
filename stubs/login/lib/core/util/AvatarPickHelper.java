// Stand-in for the old login library's avatar picker (login.lib.core.util.AvatarPickHelper; the library is not in the
// tree). There is no camera or gallery here: the avatar dialog offers nothing and no picture is ever picked.
package login.lib.core.util;

import android.app.Activity;
import android.content.Intent;

import oms.mmc.liba_login.util.picker.CropImageView;

public class AvatarPickHelper {

    private final Activity activity;
    private CropImageView.CropMode mode;

    public AvatarPickHelper(Activity activity) {
        this.activity = activity;
    }

    public void setMode(CropImageView.CropMode mode) {
        this.mode = mode;
    }

    public void showAvatarDialog() {
    }

    /**
     * The path of the picked and cropped picture, or null: nothing is picked here.
     */
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        return null;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return false;
    }
}
