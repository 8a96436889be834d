// Stand-in for the GPU under Robolectric: the device reports OpenGL ES 2 and filtered bitmaps come from SoftwareRenderer.
package stubs.device;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

@Implements(GPUImage.class)
public class ShadowGPUImage {
    @RealObject
    private GPUImage real;

    @Implementation
    protected boolean supportsOpenGLES2(Context context) {
        // Always reports OpenGL ES 2 support, whereas GPUImage asks the device configuration for
        // its GL ES version.
        return true;
    }

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        Bitmap out = SoftwareRenderer.render(bitmap,
                (GPUImageFilter) SoftwareRenderer.field(GPUImage.class, real, "filter"));
        if (recycle) {
            bitmap.recycle();
        }
        return out;
    }
}
