// Stand-in for androidx.camera (CameraX), written for this project: the torch switch of a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public class CameraControl {
    private final Camera camera;
    private volatile boolean torch;

    CameraControl(Camera camera) {
        this.camera = camera;
    }

    /** Turns the torch on or off; it stays off once the camera is closed. */
    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch && camera.isOpen();
        return new CompletedFuture<>(null);
    }

    public boolean isTorchOn() {
        return torch && camera.isOpen();
    }
}
