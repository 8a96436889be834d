// Stand-in for androidx.camera (CameraX), written for this project: shows the frames of the Preview it serves.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.camera.core.Preview;

public class PreviewView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private final Preview.SurfaceProvider surfaceProvider = f -> {
        frame = f;
        invalidate();
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The frame is stretched to the whole view, whereas CameraX's PreviewView by default fills
        // the centre and keeps the aspect ratio.
        if (frame != null) canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), paint);
    }
}
