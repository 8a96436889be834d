// Stand-in for the GPU under Robolectric: a capture of the view is its image rendered by SoftwareRenderer.
package stubs.device;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@Implements(GPUImageView.class)
public class ShadowGPUImageView extends org.robolectric.shadows.ShadowViewGroup {
    @RealObject
    private GPUImageView real;

    @Implementation
    protected Bitmap capture() {
        Bitmap image = (Bitmap) SoftwareRenderer.field(GPUImage.class, real.getGPUImage(), "currentBitmap");
        return SoftwareRenderer.render(image, real.getFilter());
    }
}
