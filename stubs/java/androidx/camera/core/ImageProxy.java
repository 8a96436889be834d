// Stand-in for androidx.camera (CameraX), written for this project: one camera frame.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    PlaneProxy[] getPlanes();

    int getWidth();

    int getHeight();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}
