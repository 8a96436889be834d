// Stand-in for androidx.camera (CameraX), written for this project: the camera device. While open it makes a
// 64x48 RGBA_8888 frame (a moving colour gradient, rows padded by 16 bytes) every 33 ms on the main
// looper and hands it to its use cases; it closes at unbindAll or when its lifecycle owner is destroyed.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * CameraX declares Camera as an interface handed out by bindToLifecycle, while here it is a class
 * whose constructor registers the lifecycle observer and schedules the first tick at once; close
 * and the frame counters exist only in this stub.
 */
public class Camera {
    public static final int FRAME_WIDTH = 64;
    public static final int FRAME_HEIGHT = 48;
    public static final int ROW_STRIDE = FRAME_WIDTH * 4 + 16;
    public static final long FRAME_INTERVAL_MS = 33;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CameraControl control = new CameraControl(this);
    private final AtomicInteger delivered = new AtomicInteger();
    private final AtomicInteger closed = new AtomicInteger();
    private final LifecycleOwner owner;
    private final int lensFacing;
    private final List<UseCase> useCases;
    private volatile boolean open = true;
    private int frameNo;
    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) close();
    };
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!open) return;
            frameNo++;
            for (UseCase u : useCases) u.onFrame(Camera.this);
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    public Camera(LifecycleOwner owner, int lensFacing, UseCase... useCases) {
        this.owner = owner;
        this.lensFacing = lensFacing;
        this.useCases = Arrays.asList(useCases.clone());
        for (UseCase u : this.useCases) u.camera = this;
        owner.getLifecycle().addObserver(observer);
        handler.postDelayed(tick, FRAME_INTERVAL_MS);
    }

    public CameraControl getCameraControl() {
        return control;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    public boolean isOpen() {
        return open;
    }

    /** Frames handed to an analyzer so far. */
    public int getFramesDelivered() {
        return delivered.get();
    }

    /** Frames whose ImageProxy.close() has been called. */
    public int getFramesClosed() {
        return closed.get();
    }

    /**
     * CameraX's Camera has no close method, whereas here a repeated call returns early, and
     * closing stops the tick loop and clears each use case's camera so later captures report an
     * invalid camera.
     */
    public void close() {
        if (!open) return;
        open = false;
        handler.removeCallbacks(tick);
        owner.getLifecycle().removeObserver(observer);
        for (UseCase u : useCases) {
            if (u.camera == this) u.camera = null;
        }
    }

    private int pixel(int x, int y) {
        return Color.argb(255, (x * 4 + frameNo * 4) & 0xFF, (y * 5 + frameNo * 2) & 0xFF,
                lensFacing == CameraSelector.LENS_FACING_FRONT ? 200 : 60);
    }

    /** The current frame as a bitmap. */
    Bitmap frameBitmap() {
        int[] px = new int[FRAME_WIDTH * FRAME_HEIGHT];
        for (int y = 0; y < FRAME_HEIGHT; y++) {
            for (int x = 0; x < FRAME_WIDTH; x++) px[y * FRAME_WIDTH + x] = pixel(x, y);
        }
        return Bitmap.createBitmap(px, FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
    }

    /** The current frame as RGBA bytes; the row padding holds 0x7F. */
    private byte[] rgba() {
        byte[] b = new byte[ROW_STRIDE * FRAME_HEIGHT];
        Arrays.fill(b, (byte) 0x7F);
        for (int y = 0; y < FRAME_HEIGHT; y++) {
            for (int x = 0; x < FRAME_WIDTH; x++) {
                int p = pixel(x, y);
                int i = y * ROW_STRIDE + x * 4;
                b[i] = (byte) Color.red(p);
                b[i + 1] = (byte) Color.green(p);
                b[i + 2] = (byte) Color.blue(p);
                b[i + 3] = (byte) Color.alpha(p);
            }
        }
        return b;
    }

    final class Frame implements ImageProxy {
        private final ByteBuffer buffer = ByteBuffer.wrap(rgba());
        private final AtomicBoolean done = new AtomicBoolean();
        private final PlaneProxy plane = new PlaneProxy() {
            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }

            @Override
            public int getRowStride() {
                return ROW_STRIDE;
            }

            @Override
            public int getPixelStride() {
                return 4;
            }
        };

        Frame() {
            delivered.incrementAndGet();
        }

        boolean isClosed() {
            return done.get();
        }

        @Override
        public void close() {
            if (done.compareAndSet(false, true)) closed.incrementAndGet();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{plane};
        }

        @Override
        public int getWidth() {
            return FRAME_WIDTH;
        }

        @Override
        public int getHeight() {
            return FRAME_HEIGHT;
        }
    }
}
