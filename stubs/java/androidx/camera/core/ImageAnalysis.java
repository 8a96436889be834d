// Stand-in for androidx.camera (CameraX), written for this project: hands each camera frame to the analyzer on its
// executor; a new frame is dropped while the previous one is not closed. Frames are always 64x48 RGBA_8888.
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;

    private final int outputImageFormat;
    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;
    private Camera.Frame last;

    private ImageAnalysis(Builder builder) {
        outputImageFormat = builder.outputImageFormat;
        backpressureStrategy = builder.backpressureStrategy;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public int getOutputImageFormat() {
        return outputImageFormat;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    @Override
    void onFrame(Camera source) {
        Analyzer a = analyzer;
        Executor ex = executor;
        if (a == null || ex == null || (last != null && !last.isClosed())) return;
        Camera.Frame frame = source.new Frame();
        last = frame;
        ex.execute(() -> a.analyze(frame));
    }

    public static final class Builder {
        private int outputImageFormat = 1;
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        /**
         * The selector is ignored, so frames stay 64x48, whereas in CameraX it picks the analysis
         * resolution.
         */
        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            return this;
        }

        /**
         * The executor is ignored, whereas CameraX runs the use case's background tasks on it.
         */
        public Builder setBackgroundExecutor(Executor executor) {
            return this;
        }

        public Builder setOutputImageFormat(int outputImageFormat) {
            this.outputImageFormat = outputImageFormat;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(this);
        }
    }
}
