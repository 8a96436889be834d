// Stand-in for androidx.camera (CameraX), written for this project.
package androidx.camera.core.resolutionselector;

public final class ResolutionStrategy {
    public static final ResolutionStrategy HIGHEST_AVAILABLE_STRATEGY = new ResolutionStrategy();

    private ResolutionStrategy() {
    }
}
