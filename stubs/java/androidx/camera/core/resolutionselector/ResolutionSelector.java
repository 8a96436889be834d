// Stand-in for androidx.camera (CameraX), written for this project.
package androidx.camera.core.resolutionselector;

public final class ResolutionSelector {
    private final ResolutionStrategy resolutionStrategy;
    private final AspectRatioStrategy aspectRatioStrategy;

    private ResolutionSelector(ResolutionStrategy resolutionStrategy, AspectRatioStrategy aspectRatioStrategy) {
        this.resolutionStrategy = resolutionStrategy;
        this.aspectRatioStrategy = aspectRatioStrategy;
    }

    public ResolutionStrategy getResolutionStrategy() {
        return resolutionStrategy;
    }

    public AspectRatioStrategy getAspectRatioStrategy() {
        return aspectRatioStrategy;
    }

    public static final class Builder {
        private ResolutionStrategy resolutionStrategy;
        private AspectRatioStrategy aspectRatioStrategy;

        public Builder setResolutionStrategy(ResolutionStrategy strategy) {
            resolutionStrategy = strategy;
            return this;
        }

        public Builder setAspectRatioStrategy(AspectRatioStrategy strategy) {
            aspectRatioStrategy = strategy;
            return this;
        }

        /**
         * Unset strategies stay null here, whereas CameraX's builder defaults the aspect ratio
         * strategy to 4:3 with fallback.
         */
        public ResolutionSelector build() {
            return new ResolutionSelector(resolutionStrategy, aspectRatioStrategy);
        }
    }
}
