// Stand-in for androidx.camera (CameraX), written for this project: something bound to the camera; it is handed each frame while bound.
package androidx.camera.core;

public abstract class UseCase {
    /** The open camera this use case is bound to, or null. */
    Camera camera;

    void onFrame(Camera source) {
    }
}
