/*
 * Opens asset files directly, or finds one named entry inside a zip stored in assets by reading
 * its entries in order.
 */
package asset;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 读取 assets 中的文件
 */
public class AssetLoader {

    /**
     * 打开 assets 下 path 的文件
     */
    public static InputStream getInputStream(Context context, String path) throws IOException {
        return context.getAssets().open(path);
    }

    /**
     * 打开 assets 下的数据包 path（zip）中名为 key 的文件；包里没有时抛 FileNotFoundException
     */
    public static InputStream getInputStream(Context context, String path, String key) throws IOException {
        ZipInputStream zis = new ZipInputStream(context.getAssets().open(path));
        ZipEntry entry;
        while ((entry = zis.getNextEntry()) != null) {
            if (entry.getName().equals(key)) {
                // Returns the zip stream itself, positioned at the matching entry, so reads end at
                // the end of that entry. Closing it also closes the asset stream; the caller owns
                // it.
                return zis;
            }
        }
        // Closed here because no stream goes back to the caller.
        zis.close();
        throw new FileNotFoundException(path + "/" + key);
    }
}
