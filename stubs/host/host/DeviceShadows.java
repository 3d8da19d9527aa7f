// Registers the device stand-ins that Robolectric lacks (ScreenCapture, EglDevice, VideoEncoder) as
// shadows for every Robolectric run, the way PlatformSdk is registered (META-INF/services in the
// test resources). Its priority puts them before Robolectric's own shadows of the same classes,
// which they extend.
package host;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Priority;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

@Priority(1)
public final class DeviceShadows implements ShadowProvider {
    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return List.of(
                new SimpleImmutableEntry<>("android.media.projection.MediaProjection", ScreenCapture.Projection.class.getName()),
                new SimpleImmutableEntry<>("android.hardware.display.VirtualDisplay", ScreenCapture.Display.class.getName()),
                new SimpleImmutableEntry<>("android.media.AudioManager", ScreenCapture.Audio.class.getName()),
                new SimpleImmutableEntry<>("android.graphics.SurfaceTexture", ScreenCapture.Texture.class.getName()),
                new SimpleImmutableEntry<>("android.opengl.EGL14", EglDevice.class.getName()),
                new SimpleImmutableEntry<>("android.opengl.EGLExt", EglDevice.Ext.class.getName()),
                new SimpleImmutableEntry<>("android.media.MediaCodec", VideoEncoder.class.getName()));
    }

    @Override
    public void reset(ClassTracker classTracker) {
        ScreenCapture.reset();
        EglDevice.reset();
        VideoEncoder.reset();
    }
}
