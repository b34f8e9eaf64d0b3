/*
 * Builds and prepares file paths for patch files on external storage. getPatchFromLocal gives a
 * folder named after the app's package under /Android/Patch/ and creates it if needed.
 * getSdCardPatch gives the path of out.apatch at the storage root. Both methods return the path
 * string whether or not the folder or file exists.
 */
package oms.mmc.app.almanac_inland.bean;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class PatchUtil {
    private static final String PATCH_FILE_NAME = "/out.apatch";
    private static final String BASE_FOLDER_PATH = "/Android/Patch/";

    /**
     * Returns false when the file was not deleted, for example when it does not exist.
     */
    public static boolean detelePatch(File file) {
        return file.delete();
    }

    public static String getPatchFromLocal(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File patchFolder = new File(path + BASE_FOLDER_PATH + context.getPackageName());
        if (!patchFolder.exists()) {
            // The result of mkdirs is not checked, so the path is returned even if the folder
            // could not be created.
            patchFolder.mkdirs();
        }
        return patchFolder.getAbsolutePath();
    }

    public static String getSdCardPatch(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File patchFile = new File(path + PATCH_FILE_NAME);
        if (patchFile.exists()) {
            patchFile.mkdirs();
        }
        return patchFile.getAbsolutePath();
    }
}
