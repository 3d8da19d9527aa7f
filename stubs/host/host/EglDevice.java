// Stand-in for the headset's EGL and GL driver, which Robolectric lacks: on top of Robolectric's
// ShadowEGL14 and ShadowGLES20 (calls succeed, shaders compile and link, nothing is drawn), the
// EGL_NO_* constants are handle 0, each display, context and surface gets a fresh handle, and
// eglSwapBuffers on a window surface over an encoder's input Surface hands that encoder one frame at
// the time eglPresentationTimeANDROID set.
package host;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(EGL14.class)
public class EglDevice extends ShadowEGL14 {
    private static final AtomicLong handles = new AtomicLong();
    private static final Map<EGLSurface, Object> windows = new ConcurrentHashMap<>();
    private static final Map<EGLSurface, Long> presentationTimes = new ConcurrentHashMap<>();

    static void reset() {
        windows.clear();
        presentationTimes.clear();
    }

    private static <T> T fresh(Class<T> type) {
        return ReflectionHelpers.callConstructor(type, ClassParameter.from(long.class, handles.incrementAndGet()));
    }

    /** As the driver does when EGL14 loads: EGL_NO_DISPLAY, EGL_NO_CONTEXT and EGL_NO_SURFACE are handle 0. */
    @Implementation
    protected static void _nativeClassInit() {
        EGL14.EGL_NO_DISPLAY = ReflectionHelpers.callConstructor(EGLDisplay.class, ClassParameter.from(long.class, 0L));
        EGL14.EGL_NO_CONTEXT = ReflectionHelpers.callConstructor(EGLContext.class, ClassParameter.from(long.class, 0L));
        EGL14.EGL_NO_SURFACE = ReflectionHelpers.callConstructor(EGLSurface.class, ClassParameter.from(long.class, 0L));
    }

    @Implementation
    protected static EGLDisplay eglGetDisplay(int displayId) {
        return fresh(EGLDisplay.class);
    }

    @Implementation
    protected static EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribs, int offset) {
        return fresh(EGLContext.class);
    }

    @Implementation
    protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs, int offset) {
        EGLSurface surface = fresh(EGLSurface.class);
        windows.put(surface, window);
        return surface;
    }

    @Implementation
    protected static EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs, int offset) {
        return fresh(EGLSurface.class);
    }

    @Implementation
    protected static boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        windows.remove(surface);
        presentationTimes.remove(surface);
        return true;
    }

    @Implementation
    protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        Object window = windows.get(surface);
        if (window instanceof Surface) {
            VideoEncoder.frame((Surface) window, presentationTimes.getOrDefault(surface, System.nanoTime()));
        }
        return true;
    }

    @Implements(EGLExt.class)
    public static class Ext {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long nanoseconds) {
            presentationTimes.put(surface, nanoseconds);
            return true;
        }
    }
}
