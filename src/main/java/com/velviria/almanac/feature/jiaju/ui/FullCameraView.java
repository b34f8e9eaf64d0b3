/*
 * Shows a camera preview on its own surface, sized to the view, and returns still photos turned
 * upright. The surface callback added in the constructor opens the camera when the surface appears
 * and releases it when the surface goes. openCamera picks preview and picture sizes near the
 * view's aspect ratio, starts the preview, then resizes the view. The previewReady and released
 * flags let changeCamera, restartCamera, onDestroy and the callback decide whether to reopen or
 * release.
 */
package com.velviria.almanac.feature.jiaju.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FullCameraView extends SurfaceView
{

   /**
    * True makes openCamera open the back-facing lens and takePhoto rotate by 90 degrees; false
    * selects the front-facing lens.
    */
   public boolean frontCamera = true;

   /**
    * True only between surfaceCreated and surfaceDestroyed; a camera is reopened only while it
    * holds.
    */
   public boolean previewReady = false;

   public SizeComparator sizeComparator = new SizeComparator();

    /**
     * True while no camera is held; surfaceDestroyed and onDestroy check it to skip a camera that
     * was already released.
     */
    public boolean released = true;


    public FullCameraView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initHolder();
    }

    //切换摄像头
    public void changeCamera() {
        // Needs a second lens. The current camera is released before the other one is opened, and
        // the other opens now only if the surface exists; otherwise surfaceCreated opens it later.
        if(Camera.getNumberOfCameras()>1){
            if (null != camera && !released) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
            }
            released = false;
            camera =  null ;
            frontCamera = !frontCamera;
            if (previewReady)
                openCamera(getHolder());
        }
    }


    /**
     * Sorts data in place by width, then keeps the size whose width/height ratio is nearest
     * screenRatio among those taller than width; the strict comparison keeps the narrowest on
     * ties. With screenRatio 1.778 and width 1000, 1920x1080 (difference 0, and 1080 > 1000) beats
     * 1280x720, which is too short. If nothing qualifies, index 0, the narrowest, is returned; an
     * empty list throws.
     */
    public final Camera.Size findBestSize(List<Camera.Size> data,int width,float screenRatio) {
        float temp = 100;
        int pos = 0;
        Collections.sort(data, sizeComparator);
        for (int i = 0; i < data.size(); ++i) {
            Camera.Size s = data.get(i);
            float ratio = screenRatio - ((float)s.width/(float)s.height);
            if (Math.abs(ratio) < temp && s.height > width) {
                temp = Math.abs(ratio);
                pos = i;
            }
        }

        new StringBuilder().append("MakeSure Picture and preview :w = ").append(data.get(pos).width)
                .append(" h = ").append(data.get(pos).height);

        return data.get(pos);
    }


    public final void initHolder() {
        SurfaceHolder holder = getHolder();
        //the surfaceView into transparent
        holder.setFormat(PixelFormat.TRANSPARENT);
        // keep screen always on
        holder.setKeepScreenOn(true);
        holder.addCallback(surfaceCallback);
    }
    public Camera camera;

    /**
     * Compares width only, and the stable Collections.sort keeps sizes of equal width in their
     * supplied order.
     */
    public class SizeComparator implements Comparator<Camera.Size> {

        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.width == rhs.width) {
                return 0;
            } else if (lhs.width > rhs.width) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    public final void openCamera(SurfaceHolder holder) {
        try {
            released = false;
            if(frontCamera){
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            }else{
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
            //get supported picture sizes && support preview sizes
            Camera.Parameters parameters = camera.getParameters();

            parameters.setJpegQuality(100);
            // View height over width, matched against sizes read as width over height because
            // camera sizes are landscape while the preview is turned to portrait.
            float screenRatio = (float) getMeasuredHeight() / (float)getMeasuredWidth();

            Camera.Size bestPreview =
                    findBestSize(parameters.getSupportedPreviewSizes(),1000,screenRatio);
            Camera.Size bestPicture =
                    findBestSize(parameters.getSupportedPictureSizes(),1400,screenRatio);

            parameters.setPreviewSize(bestPreview.width, bestPreview.height);
            parameters.setPictureSize(bestPicture.width, bestPicture.height);

            List<String> list = parameters.getSupportedFocusModes();
            if(list.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)){
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();

            // A 1920x1080 preview gives 1.778, so a 1080-pixel-wide view becomes 1920 tall; the
            // new params are applied in a posted task after this call returns.
            float cameraRatio = (float)bestPreview.width / bestPreview.height;
            final ViewGroup.LayoutParams params = getLayoutParams();
            params.height = (int)(cameraRatio * (float)getMeasuredWidth());
            post(new Runnable() {
                @Override
                public void run() {

                    setLayoutParams(params);
                }
            });

        } catch (Exception e) {
            e.toString();
        }
    }

    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            previewReady = true;
            openCamera(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            previewReady = false;
            if (null == camera || released)
                return;
            released = true;
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    };

    public interface PhotoCallback {
        void onFinish(Bitmap bitmap);
    }

    /**
     * Needs an open camera. The JPEG is turned 90 degrees for the back lens, or 270 degrees and
     * mirrored horizontally for the front lens.
     */
    public void takePhoto(final PhotoCallback callback) {
        if (null == camera)
            return;
        camera.takePicture(null, null, new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Bitmap srcBitmap = BitmapFactory.decodeByteArray(data,0,data.length);
                Matrix matrix = new Matrix();
                if (frontCamera)
                    matrix.setRotate(90);
                else {
                    matrix.setRotate(270);
                    matrix.postScale(-1,1);
                }

                Bitmap finalBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(),
                        matrix, true);
                if (null != callback)
                    callback.onFinish(finalBitmap);
            }
        });
    }

    /**
     * Releases without stopping the preview or clearing camera; setting released first makes a
     * later surfaceDestroyed skip the release.
     */
    public void onDestroy() {
        if (null != camera && !released) {
            released = true;
            camera.release();
        }
    }

    public void restartCamera() {
        if (previewReady)
            openCamera(getHolder());
    }

    public void setFrontCamera() {
        frontCamera = false;
    }
}
