package app.registry;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/** Releases a preview surface and its texture once the camera is done with them. */
public final class SurfaceReleaser implements Consumer<SurfaceRequest.Result> {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        surface.release();
        surfaceTexture.release();
    }
}
