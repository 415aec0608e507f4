package o9;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer's spherical video surface view under its shrunk name o9.j_2, as the
 * library branch of app.ui.TaskRunnable (kind 11) uses it: the listeners told about the video
 * surface (a), the surface texture (g) and the surface (h) that the branch releases.
 */
public class j_2 {
    public final List<b_2> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;

    /** Told when the video surface goes away, before it is released. */
    public interface b_2 {
        void a();
    }
}
