// Stand-in for androidx.camera (CameraX), written for this project: saves the bound camera's current frame as a PNG.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    private final int targetRotation;

    private ImageCapture(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    /** Writes the frame on the executor, then calls onImageSaved, or onError when unbound or on an I/O failure. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Camera cam = camera;
        if (cam == null || !cam.isOpen()) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)));
            return;
        }
        // The frame is grabbed on the caller's thread and written as a PNG with targetRotation
        // ignored, whereas CameraX captures from the sensor, writes a JPEG and honours the target
        // rotation.
        Bitmap frame = cam.frameBitmap();
        File file = options.file;
        executor.execute(() -> {
            ImageCaptureException error = null;
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!frame.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IOException("PNG encoding failed");
            } catch (IOException e) {
                error = new ImageCaptureException(ERROR_FILE_IO, "Failed to write " + file, e);
            }
            if (error == null) callback.onImageSaved(new OutputFileResults(Uri.fromFile(file)));
            else callback.onError(error);
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int targetRotation = Surface.ROTATION_0;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(targetRotation);
        }
    }
}
