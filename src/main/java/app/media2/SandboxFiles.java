/*
 * Scans one directory, taking only its direct files, and turns each file that passes the current
 * SelectorConfig's filters into a LocalMedia. loadInAppSandboxFolderFile wraps that list in a
 * LocalMediaFolder. Filters run in this order: choose mode and its MIME whitelist, GIF exclusion,
 * non-empty size, duration limits for video and audio, then the optional onQueryFilterListener.
 * Ids come from an MD5 of the absolute path, with the modification time in seconds as the
 * fallback.
 */
package app.media2;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import app.media.EventCodes;
import app.media.MediaTypeUtils;
import com.luck.picture.lib.config.SelectorConfig;
import app.media.SelectorConfigManager;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import listener.OnQueryFilterListener;

import picture.model.MediaSize;

import utils.ConvertUtils;
import utils.MediaFileUtils;
import utils.SortUtils;
import utils.VersionUtils;

public final class SandboxFiles {

    /**
     * 从自定义媒体库固定目录获取资源
     */
    public static ArrayList<LocalMedia> loadInAppSandboxFile(Context context, String sandboxPath) {
        // Returns null for an empty path, but an empty list when the directory is missing or
        // cannot be listed.
        if (TextUtils.isEmpty(sandboxPath)) {
            return null;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        File fileDir = new File(sandboxPath);
        if (fileDir.exists()) {
            // Subdirectories are skipped, not searched.
            File[] files = fileDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return !pathname.isDirectory();
                }
            });
            if (files == null) {
                return result;
            }
            MessageDigest md = null;
            // The selector config is read once and applies to every file in this scan.
            SelectorConfig config = SelectorConfigManager.getInstance().getSelectorConfig();
            try {
                // If MD5 is unavailable, md stays null and every id falls back to the file's
                // modification time.
                md = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            for (File file : files) {
                String mimeType = MediaFileUtils.getMimeTypeFromMediaUrl(file.getAbsolutePath());

                // Only image, video and audio modes filter by media kind; any other chooseMode
                // skips these checks.
                if (config.chooseMode == EventCodes.ofImage()) {
                    // 图片模式
                    if (!MediaTypeUtils.isHasImage(mimeType)) {
                        continue;
                    }

                    // A null or empty whitelist lets any MIME type of this kind through.
                    if (config.queryOnlyImageList != null && config.queryOnlyImageList.size() > 0) {
                        if (!config.queryOnlyImageList.contains(mimeType)) {
                            continue;
                        }
                    }
                } else if (config.chooseMode == EventCodes.ofVideo()) {
                    // 视频模式
                    if (!MediaTypeUtils.isHasVideo(mimeType)) {
                        continue;
                    }

                    if (config.queryOnlyVideoList != null && config.queryOnlyVideoList.size() > 0) {
                        if (!config.queryOnlyVideoList.contains(mimeType)) {
                            continue;
                        }
                    }
                } else if (config.chooseMode == EventCodes.ofAudio()) {
                    // 音频模式
                    if (!MediaTypeUtils.isHasAudio(mimeType)) {
                        continue;
                    }

                    if (config.queryOnlyAudioList != null && config.queryOnlyAudioList.size() > 0) {
                        if (!config.queryOnlyAudioList.contains(mimeType)) {
                            continue;
                        }
                    }
                }

                // GIFs are dropped in every mode unless config.isGif is set.
                if (!config.isGif && MediaTypeUtils.isHasGif(mimeType)) {
                    // 过滤Gif
                    continue;
                }

                String filePath = file.getAbsolutePath();
                long fileSize = file.length();
                // Zero-length files are skipped before any media probing.
                if (fileSize <= 0) {
                    continue;
                }

                long id = 0;
                if (md != null) {
                    // digest() resets the MessageDigest, so one instance can serve every file in
                    // the loop.
                    md.update(filePath.getBytes());
                    // Sign 1 makes the 128-bit digest positive; longValue keeps only its low 64
                    // bits.
                    BigInteger bigInt = new BigInteger(1, md.digest());
                    id = bigInt.longValue();
                } else {
                    id = file.lastModified() / 1000;
                }

                // Derived from the folder name alone, so all files from this directory share one
                // bucket id.
                long bucketId = ConvertUtils.toLong(fileDir.getName().hashCode());
                long modified = file.lastModified() / 1000;
                int width = 0;
                int height = 0;
                long duration = 0;
                // Video is checked before audio, and everything else, including non-media files in
                // other modes, is probed as an image and keeps a duration of 0.
                if (MediaTypeUtils.isHasVideo(mimeType)) {
                    MediaSize videoSize = MediaFileUtils.getVideoSize(context, filePath);
                    width = videoSize.getWidth();
                    height = videoSize.getHeight();
                    duration = videoSize.getDuration();
                } else if (MediaTypeUtils.isHasAudio(mimeType)) {
                    MediaSize audioSize = MediaFileUtils.getAudioSize(context, filePath);
                    width = audioSize.getWidth();
                    height = audioSize.getHeight();
                    duration = audioSize.getDuration();
                } else {
                    MediaSize imageSize = MediaFileUtils.getImageSize(context, filePath);
                    width = imageSize.getWidth();
                    height = imageSize.getHeight();
                }

                // The video duration limits also apply to audio. Example with min 5 and max 60 in
                // the duration's units: a duration of 30 is kept, while 4 and 61 are dropped.
                if (MediaTypeUtils.isHasVideo(mimeType) || MediaTypeUtils.isHasAudio(mimeType)) {
                    if (config.filterVideoMinSecond > 0 && duration < config.filterVideoMinSecond) {
                        // 如果资源太小
                        continue;
                    }
                    if (config.filterVideoMaxSecond > 0 && duration > config.filterVideoMaxSecond) {
                        // 如果资源太大
                        continue;
                    }
                    // Video or audio whose duration reads as 0 is always dropped, even with no
                    // limits set.
                    if (duration == 0) {
                        continue;
                    }
                }

                LocalMedia localMedia = LocalMedia.create();
                localMedia.setId(id);
                localMedia.setPath(filePath);
                localMedia.setRealPath(filePath);
                localMedia.setFileName(file.getName());
                localMedia.setParentFolderName(fileDir.getName());
                localMedia.setDuration(duration);
                localMedia.setChooseModel(config.chooseMode);
                localMedia.setMimeType(mimeType);
                localMedia.setWidth(width);
                localMedia.setHeight(height);
                localMedia.setSize(fileSize);
                localMedia.setBucketId(bucketId);
                localMedia.setDateAddedTime(modified);
                // A listener result of true excludes the item; the listener sees it before its
                // sandbox path is set.
                if (config.onQueryFilterListener != null) {
                    if (config.onQueryFilterListener.onFilter(localMedia)) {
                        continue;
                    }
                }
                // 仅 Android Q 及以上记录沙盒路径
                localMedia.setSandboxPath(VersionUtils.isQ() ? filePath : null);
                result.add(localMedia);
            }
        }
        return result;
    }

    /**
     * 获取自定义目录的文件
     */
    public static LocalMediaFolder loadInAppSandboxFolderFile(Context context, String outPutCameraPath) {
        LocalMediaFolder folder = null;
        // Null is returned when the path is empty or no file passes the filters, so callers must
        // handle a missing folder.
        ArrayList<LocalMedia> data = loadInAppSandboxFile(context, outPutCameraPath);
        if (data != null && data.size() > 0) {
            // After sorting by added time, the first item supplies the folder's name, cover path,
            // MIME type and bucket id.
            SortUtils.sortLocalMediaAddedTime(data);
            LocalMedia mData = data.get(0);
            folder = new LocalMediaFolder();
            folder.setFolderName(mData.getParentFolderName());
            folder.setFirstImagePath(mData.getPath());
            folder.setFirstMimeType(mData.getMimeType());
            folder.setBucketId(mData.getBucketId());
            folder.setFolderTotalNum(data.size());
            folder.setData(data);
        }
        return folder;
    }
}
