// Stand-in for the GPU under Robolectric, which has no EGL or GLES: GPUImage's output is computed on the
// CPU. Colour-matrix filters are evaluated as their fragment shader does; the plain filter copies the image.
package stubs.device;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.lang.reflect.Field;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class SoftwareRenderer {
    private SoftwareRenderer() {
    }

    static Object field(Class<?> type, Object owner, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Bitmap render(Bitmap source, GPUImageFilter filter) {
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        if (filter == null || filter.getClass() == GPUImageFilter.class) {
            return out;
        }
        // Any filter other than the plain one and colour-matrix ones throws here, while GPUImage
        // on a device would run that filter's own shader and return its output.
        if (!(filter instanceof GPUImageColorMatrixFilter)) {
            throw new UnsupportedOperationException("no software shader for " + filter.getClass().getName());
        }
        float[] m = (float[]) field(GPUImageColorMatrixFilter.class, filter, "colorMatrix");
        float intensity = (Float) field(GPUImageColorMatrixFilter.class, filter, "intensity");
        int[] pixels = new int[out.getWidth() * out.getHeight()];
        out.getPixels(pixels, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        float[] in = new float[4];
        for (int p = 0; p < pixels.length; p++) {
            int c = pixels[p];
            in[0] = Color.red(c) / 255f;
            in[1] = Color.green(c) / 255f;
            in[2] = Color.blue(c) / 255f;
            in[3] = Color.alpha(c) / 255f;
            int[] rgba = new int[4];
            for (int j = 0; j < 4; j++) {
                // textureColor * colorMatrix: a row vector times a column-major mat4
                float v = in[0] * m[j * 4] + in[1] * m[j * 4 + 1] + in[2] * m[j * 4 + 2] + in[3] * m[j * 4 + 3];
                v = intensity * v + (1 - intensity) * in[j];
                rgba[j] = Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
            }
            pixels[p] = Color.argb(rgba[3], rgba[0], rgba[1], rgba[2]);
        }
        out.setPixels(pixels, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        return out;
    }
}
