package app.media;

public class MediaEvent {
    /**
     * Negative codes mark source-data events; the camera codes come from EventCodes.
     */
    public static final int EVENT_SOURCE_DATA = -1;
    public static final int EVENT_SYSTEM_SOURCE_DATA = -2;
    public static final int EVENT_IMAGE_CAMERA = EventCodes.ofImage();
    public static final int EVENT_VIDEO_CAMERA = EventCodes.ofVideo();
}
