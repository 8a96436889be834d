// Stand-in for androidx.camera (CameraX), written for this project: passes each camera frame to its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    void onFrame(Camera source) {
        SurfaceProvider p = surfaceProvider;
        if (p != null) p.onFrame(source.frameBitmap());
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
