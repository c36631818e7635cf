/*
 * Shows a camera preview on the surface whose holder calls back into this object, and records
 * either camera video with sound or microphone-only audio into a file. The surface callbacks own
 * the camera's life: surfaceCreated opens it and starts the preview, which sizes it through
 * CameraSizes and builds the CamcorderProfile that video recording later reuses, while
 * surfaceDestroyed releases camera and recorder. Callers set the record type, output directory and
 * name before startRecording or toggleRecording, which build a fresh MediaRecorder each time.
 * stopRecording keeps the file and discardRecording deletes it. The recording flag is the shared
 * state that decides whether the stop paths do anything.
 */
package com.jalrevo.yidongbangong.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * <pre>
 *     desc   : 相机预览与录制控制
 * </pre>
 */

public class VideoRecorder implements SurfaceHolder.Callback{
    private Activity activity;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;

    private Camera camera;
    private MediaRecorder mediaRecorder;
    private File outputFile;
    private File outputDir;
    private String outputName;
    private CamcorderProfile camcorderProfile;
    /**
     * True only between a successful mediaRecorder.start() and the next stop path; toggleRecording
     * reads it to choose between stopping and starting.
     */
    private boolean recording;
    private boolean initialized = false;
    /**
     * 1 records camera video with audio through the preview camera, and 0 records microphone audio
     * only as AMR-NB; prepareRecorder reads it, so set it before starting.
     */
    private int recordType;

    /**
     * Degrees of rotation for the preview display, also used as the recording orientation hint
     * unless the back camera is in use.
     */
    private int orientation = 90;

    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Size picked by CameraSizes in startPreview; the same size becomes both the preview size and
     * the recorded frame size.
     */
    private int videoWidth;
    private int videoHeight;

    public VideoRecorder(Activity activity){
        this.activity = activity;
    }

    /**
     * Attaches the camera to the surface, then applies preview size, focus mode and the recording
     * profile; an IOException from setPreviewDisplay is only printed, so the remaining setup and
     * startPreview are skipped.
     */
    private void startPreview(SurfaceHolder surfaceH) {
            //初始化相机
            if (camera == null){
                // Reuses a camera that is already open; surfaceDestroyed nulls the field, so the
                // next surfaceCreated opens it again.
                camera = Camera.open(0);
            }

            if (camera != null){
                camera.setDisplayOrientation(orientation);
                try {
                    camera.setPreviewDisplay(surfaceH);
                    //相机参数
                    Camera.Parameters params = camera.getParameters();
                    List<Camera.Size> sizes = params.getSupportedPreviewSizes();

                    // Video sizes are matched against the surface frame, but a size wins only if
                    // it is also in the preview list, so the result fits both preview and
                    // recording; when the device lists no separate video sizes, CameraSizes falls
                    // back to the preview list.
                    Camera.Size optimalSize = CameraSizes.getOptimalSize(params.getSupportedVideoSizes(),
                            sizes, surfaceH.getSurfaceFrame().width(), surfaceH.getSurfaceFrame().height());
                    videoWidth = optimalSize.width;
                    videoHeight = optimalSize.height;
                    params.setPreviewSize(videoWidth, videoHeight);

                    //初始化录制参数
                    camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);

                    camcorderProfile.videoFrameWidth = optimalSize.width;
                    camcorderProfile.videoFrameHeight = optimalSize.height;
                    // The bit rate is twice the pixel count: 1920x1080 gives 4,147,200 bits per
                    // second, and 1280x720 gives 1,843,200.
                    camcorderProfile.videoBitRate = 2 * optimalSize.width * optimalSize.height;


                    //自动聚焦
                    List<String> focusModes = params.getSupportedFocusModes();
                    if (focusModes != null) {
                        // Continuous video focus is used only when the device lists it; otherwise
                        // the default focus mode stays.
                        for (String mode : focusModes) {
                            if (mode.contains("continuous-video")) {
                                params.setFocusMode("continuous-video");
                            }
                        }
                    }

                    // Parameter changes take effect only once written back, so this must follow
                    // every params change and come before startPreview.
                    camera.setParameters(params);

                    camera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Builds a new MediaRecorder for the current record type and output file, and returns false
     * after releasing it on any setup or prepare failure, so startRecording starts only a prepared
     * recorder.
     */
    private boolean prepareRecorder(){

        try {
            mediaRecorder = new MediaRecorder();

            if (recordType == 1) {
                // MediaRecorder can use the camera only after the app unlocks it, and
                // toggleRecording locks it again after stopping; this path needs startPreview to
                // have run, since camera and camcorderProfile are created there.
                camera.unlock();

                mediaRecorder.setCamera(camera);

                // Set sources
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                // The sources must be set before the profile, which then supplies the output
                // format, the encoders, and the frame size and bit rate set in startPreview.
                mediaRecorder.setProfile(camcorderProfile);

                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK){
                    // The back camera gets a 270-degree hint; every other facing uses the display
                    // orientation, 90 by default.
                    mediaRecorder.setOrientationHint(270);

                }else {
                    mediaRecorder.setOrientationHint(orientation);
                }

            }else if (recordType == 0){
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                // For the audio-only path, the output format is set before the encoder, as
                // MediaRecorder requires.
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }

            // A null outputName makes this constructor throw, and the catch below turns that into
            // a false return; a null outputDir leaves the name to be resolved on its own.
            outputFile = new File(outputDir, outputName);

            mediaRecorder.setOutputFile(outputFile.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("MediaRecorder", "Exception prepareRecord: ");
            releaseRecorder();
            return false;
        }

        // prepare() has its own try so that its two failure kinds get distinct log messages; both
        // release the recorder and report failure.
        try {
            mediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Log.d("MediaRecorder", "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseRecorder();
            return false;
        } catch (IOException e) {
            Log.d("MediaRecorder", "IOException preparing MediaRecorder: " + e.getMessage());
            releaseRecorder();
            return false;
        }
        return true;
    }

    /**
     * Resets before releasing, then nulls the field, so repeated calls and the null checks
     * elsewhere treat the recorder as gone.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            Log.d("Recorder", "release Recorder");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
            Log.d("Recorder", "release Camera");
        }
    }


    /**
     * If start() fails, the recorder is released and recording stays false, so the next
     * toggleRecording tries to start again.
     */
    public void startRecording(){
        if (prepareRecorder()) {
            try {
                mediaRecorder.start();
                recording = true;
                Log.d("Recorder", "Start Record");
            } catch (RuntimeException e) {
                releaseRecorder();
                Log.d("Recorder", "RuntimeException: start() is called immediately after stop()");
            }
        }
    }

    /**
     * outputFile is set only inside prepareRecorder, so call this only after a recording attempt
     * has got that far.
     */
    public String getOutputPath(){
        return outputFile.getPath();
    }

    public void setRecordType(int type){
        this.recordType = type;
    }

    public void setOutputDir(File dir){
        this.outputDir = dir;
    }

    public void setOutputName(String name){
        this.outputName = name;
    }

    /**
     * Stops and keeps the file when recording, otherwise starts; a stop() that throws means no
     * valid data was captured, so the partial file is deleted, and lock() hands the camera back to
     * the app after MediaRecorder used it.
     */
    public void toggleRecording() {
        if (recording) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                Log.d("MediaUtils", "RuntimeException: stop() is called immediately after start()");
                outputFile.delete();
            }
            releaseRecorder();

            camera.lock();

            recording = false;

        } else {
            startRecording();
        }
    }
    public void stopRecording(){
        Log.d("Recorder", "stopRecordSave");
        if (recording) {
            // The flag is cleared before stop() so the state stays consistent even if stop()
            // throws; the finally releases the recorder either way, and the file is left in place.
            recording = false;
            try {
                mediaRecorder.stop();
                Log.d("Recorder", outputFile.getPath());
            } catch (RuntimeException e) {
                Log.d("Recorder", "RuntimeException: stop() is called immediately after start()");
            }finally {
                releaseRecorder();
            }
        }
    }

    public void discardRecording(){
        Log.d("Recorder", "stopRecordUnSave");
        // Runs the same stop sequence as stopRecording, but deletes the output file whether or not
        // stop() succeeded.
        if (recording) {
            recording = false;
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                Log.d("Recorder", "RuntimeException: stop() is called immediately after start()");
                if (outputFile.exists()) {
                    outputFile.delete();
                }
            }finally {
                releaseRecorder();
            }
            if (outputFile.exists()) {
                outputFile.delete();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //当surface绘图层被创建时回调,在这里进行初始化Camera
        surfaceHolder = holder;
        // The preview can start only once the surface exists, so camera setup waits for this
        // callback.
        startPreview(surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        //当surface绘图层大小改变时回调

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //当surface绘图层被销毁时回调，在这里可以集中释放Camera各种资源
        if (camera != null) {
            Log.d("MediaUtils", "surfaceDestroyed: ");

            // Releasing here and nulling the fields lets a later surfaceCreated reopen the camera
            // from scratch.
            releaseCamera();

        }
        if (mediaRecorder != null) {
            releaseRecorder();
        }
    }

}
