package app.media;

import com.luck.picture.lib.config.SelectMimeType;

public class MediaEvent {
    /**
     * Negative codes mark source-data events; the camera codes come from SelectMimeType.
     */
    public static final int EVENT_SOURCE_DATA = -1;
    public static final int EVENT_SYSTEM_SOURCE_DATA = -2;
    public static final int EVENT_IMAGE_CAMERA = SelectMimeType.ofImage();
    public static final int EVENT_VIDEO_CAMERA = SelectMimeType.ofVideo();
}
