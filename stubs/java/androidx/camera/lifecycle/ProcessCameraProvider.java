// Stand-in for androidx.camera (CameraX), written for this project: binds use cases to the one camera device.
// Binding replaces any earlier binding; the lens of the last bind and its torch state stay readable.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CompletedFuture;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private final Context context;
    private Camera camera;

    private ProcessCameraProvider(Context context) {
        this.context = context;
    }

    /** One provider per application (so each Robolectric test gets a fresh one), already available. */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) instance = new ProcessCameraProvider(app);
        return new CompletedFuture<>(instance);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        unbindAll();
        camera = new Camera(owner, selector.getLensFacing(), useCases);
        return camera;
    }

    public void unbindAll() {
        if (camera != null) camera.close();
    }

    /** The camera of the last bind (closed after unbindAll), or null. */
    public Camera getCamera() {
        return camera;
    }

    /** The lens of the last bind, or -1 before any bind. */
    public int getLensFacing() {
        return camera == null ? -1 : camera.getLensFacing();
    }

    public boolean isTorchOn() {
        return camera != null && camera.getCameraControl().isTorchOn();
    }
}
