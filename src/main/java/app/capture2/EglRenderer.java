/*
 * Feeds frames through an OpenGL ES 2 pipeline on a dedicated handler thread and draws them
 * through an EGL window surface built on the encoder's input Surface. The constructor starts the
 * thread, posts a PipelineInitTask in mode 0 and blocks until it signals or 4 seconds pass.
 * release posts the same task in mode 1 and then stops the thread. initEgl has to run before
 * initGl, because GL calls need the context that initEgl makes current on the calling thread, so
 * every GL and EGL call belongs on renderThread. FrameAvailableListener and setFov post
 * FrameRenderTask runs to the same handler, which runs posted tasks one at a time in post order.
 */
package app.capture2;

import android.graphics.SurfaceTexture;

import app.callbacks.FormatUtils;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Owns the EGL context and GL pipeline, running on its own handler thread.
 */
public final class EglRenderer {
    /**
     * Four 2D corner positions in clip space, ordered bottom-left, bottom-right, top-left,
     * top-right: the order a triangle strip needs to cover the viewport with two triangles.
     */
    public static final FloatBuffer VERTEX_BUFFER;
    /**
     * Texture coordinates for the same four corners, so texture (0,0) lands on clip (-1,-1) and
     * (1,1) on (1,1); the vertex shader recentres them before applying the matrix.
     */
    public static final FloatBuffer TEXTURE_BUFFER;

    public final Surface encoderSurface;
    public final int width;
    public final int height;
    public final int outWidth;
    public final int outHeight;
    public final int frameRate;

    public final HandlerThread renderThread;
    public final Handler renderHandler;

    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public EGLSurface eglPreviewSurface;

    public SurfaceTexture surfaceTexture;
    /**
     * Volatile so a write on one thread is seen by reads on another; releaseEgl releases it and
     * then sets it to null.
     */
    public volatile Surface inputSurface;

    public int program;
    public int textureId;
    public int positionLocation;
    public int texCoordLocation;

    public int texMatrixLocation;
    public int fovScaleLocation;
    public int aspectCropLocation;
    /**
     * 1 means no extra zoom. Volatile so a value that setFov writes on the caller's thread is
     * visible to whichever thread reads it next.
     */
    public volatile float fovScale = 1f;

    public long slotNanos;
    public final u5.j_2 aspectCrop = m.c_2.G(new AspectRatioProvider(0, this));

    /**
     * Sized for one 4x4 matrix, the type of the uSTMatrix uniform whose location texMatrixLocation
     * holds.
     */
    public final float[] texMatrix = new float[16];

    public int previewWidth;
    public int previewHeight;
    public EGLConfig eglConfig;

    public final long frameIntervalNanos;

    static {
        // 32 bytes hold eight floats, which is four x,y pairs; the buffer is direct and in native
        // byte order because GL reads it as raw memory.
        FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F});
        // put advanced the position to 8; rewinding to 0 makes readers start at the first vertex.
        vertexBuffer.position(0);
        VERTEX_BUFFER = vertexBuffer;
        FloatBuffer textureBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F});
        textureBuffer.position(0);
        TEXTURE_BUFFER = textureBuffer;
    }

    public EglRenderer(Surface encoderSurface, int width, int height, int outWidth, int outHeight, int frameRate)
            throws InterruptedException {
        this.encoderSurface = encoderSurface;
        this.width = width;
        this.height = height;
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        this.frameRate = frameRate;
        HandlerThread thread = new HandlerThread("framecast-gl");
        thread.start();
        renderThread = thread;
        // The handler is bound to the new thread's looper, so every Runnable posted to
        // renderHandler runs on that one thread, in post order.
        renderHandler = new Handler(renderThread.getLooper());
        // EGL handles start as the EGL "no" constants, so these fields never hold null before
        // initEgl runs.
        eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
        eglPreviewSurface = EGL14.EGL_NO_SURFACE;
        // A frameRate below 1 is treated as 1, which also keeps the divisor above zero: 30 fps
        // gives 33,333,333 ns, and 0 or a negative rate gives 1,000,000,000 ns.
        frameIntervalNanos = 1000000000L / (frameRate < 1 ? 1 : frameRate);
        CountDownLatch latch = new CountDownLatch(1);
        renderHandler.post(new PipelineInitTask(this, latch, 0));
        // Returns once the init task counts the latch down or after 4000 ms, whichever comes
        // first; an interrupt throws InterruptedException out of the constructor.
        latch.await(4000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Needs a current GL context on the calling thread. On a failed compile the driver's info log
     * goes into the exception message; on success the handle is returned, ready to attach to a
     * program.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            throw new IllegalStateException(FormatUtils.concat("shader compile failed: ", GLES20.glGetShaderInfoLog(shader), ""));
        }
        return shader;
    }

    /**
     * Returns aspectCrop's value cast to float[]; a value of any other type throws
     * ClassCastException here.
     */
    public final float[] getAspectCrop() {
        return (float[]) aspectCrop.getValue();
    }

    /**
     * The teardown task is queued before quitSafely, so it still runs: quitSafely lets messages
     * that are already due finish before the looper ends. If teardown takes longer than 4000 ms,
     * the thread is told to quit anyway.
     */
    public final void release() throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        PipelineInitTask task = new PipelineInitTask(this, latch, 1);
        renderHandler.post(task);
        latch.await(4000L, TimeUnit.MILLISECONDS);
        renderThread.quitSafely();
    }

    /**
     * Must run on the render thread, since the context is current there and eglMakeCurrent and
     * eglReleaseThread act on the calling thread.
     */
    public final void releaseEgl() {
        if (!i6.i.a(this.eglPreviewSurface, EGL14.EGL_NO_SURFACE) && !i6.i.a(this.eglDisplay, EGL14.EGL_NO_DISPLAY)) {
            try {
                EGLSurface surface = this.eglPreviewSurface;
                // Clears the preview to black before teardown; a failure here is only logged and
                // teardown continues.
                EGL14.eglMakeCurrent(this.eglDisplay, surface, surface, eglContext);
                GLES20.glViewport(0, 0, previewWidth, previewHeight);
                GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                EGL14.eglSwapBuffers(this.eglDisplay, this.eglPreviewSurface);
            } catch (Exception e) {
                Log.w("Framecast", "clear-to-black on release failed", e);
            }
        }
        // The Surface is released before the SurfaceTexture, and both before any EGL object is
        // destroyed; any Throwable from a release is handed to m1.u_2.q.
        try {
            Surface surface = this.inputSurface;
            if (surface != null) {
                surface.release();
            }
        } catch (Throwable e) {
            m1.u_2.q(e);
        }
        this.inputSurface = null;
        try {
            SurfaceTexture texture = this.surfaceTexture;
            if (texture != null) {
                texture.release();
            }
        } catch (Throwable e) {
            m1.u_2.q(e);
        }
        this.surfaceTexture = null;
        if (!i6.i.a(this.eglDisplay, EGL14.EGL_NO_DISPLAY)) {
            // Unbinding first matters: EGL defers destroying a surface or context that is still
            // current, so destroying them while bound would not free them at once.
            EGL14.eglMakeCurrent(this.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (!i6.i.a(this.eglPreviewSurface, EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(this.eglDisplay, this.eglPreviewSurface);
            }
            if (!i6.i.a(eglSurface, EGL14.EGL_NO_SURFACE)) {
                EGL14.eglDestroySurface(this.eglDisplay, eglSurface);
            }
            if (!i6.i.a(eglContext, EGL14.EGL_NO_CONTEXT)) {
                EGL14.eglDestroyContext(this.eglDisplay, eglContext);
            }
            // eglReleaseThread drops this thread's EGL state before eglTerminate frees the
            // display's resources.
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(this.eglDisplay);
        }
        // Resetting to the EGL "no" constants and a null config returns the fields to the values
        // the constructor set.
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglSurface = EGL14.EGL_NO_SURFACE;
        this.eglPreviewSurface = EGL14.EGL_NO_SURFACE;
        eglConfig = null;
    }

    /**
     * Callable from any thread: it writes the volatile fovScale and posts a FrameRenderTask in
     * mode 0, so the GL work stays on the render thread. The ratio uses half the angle in radians;
     * for 60 degrees coming out of the inner call it is tan(30°)/tan(60°) ≈ 0.333.
     */
    public final void setFov(int degrees) {
        // Crop factor relative to a 120 degree field of view
        fovScale = (float) m.c_2.u(Math.tan(m.c_2.w(degrees, 15, 120) / 2.0 * Math.PI / 180.0)
                / Math.tan(1.0471975511965976), 0.05000000074505806, 1.0);
        renderHandler.post(new FrameRenderTask(this, 0));
    }

    /**
     * On success the context is current on the calling thread and bound to the window surface over
     * encoderSurface. Each failure throws IllegalStateException and leaves any handle already
     * created in its field.
     */
    public final void initEgl() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        this.eglDisplay = display;
        if (i6.i.a(display, EGL14.EGL_NO_DISPLAY)) {
            throw new IllegalStateException("no EGL display");
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(this.eglDisplay, version, 0, version, 1)) {
            throw new IllegalStateException("eglInitialize failed");
        }
        // Each attribute list ends with the terminator EGL_NONE, which must stay last.
        int[] configAttribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for RGBA 8888, ES 2 rendering and EGL_RECORDABLE_ANDROID so the surface can feed a
        // video encoder; only one config is requested, and a match count of zero counts as
        // failure.
        if (!EGL14.eglChooseConfig(this.eglDisplay, configAttribs, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] <= 0) {
            throw new IllegalStateException("no suitable EGL config");
        }
        EGLConfig config = eglConfig = configs[0];
        // Requests an OpenGL ES 2 context that shares with no other context.
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        EGLContext context = EGL14.eglCreateContext(this.eglDisplay, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        eglContext = context;
        if (i6.i.a(context, EGL14.EGL_NO_CONTEXT)) {
            throw new IllegalStateException("eglCreateContext failed");
        }
        // Each buffer swap on this surface queues a frame to whatever consumes encoderSurface; the
        // attribute list holds only the terminator.
        EGLSurface surface = EGL14.eglCreateWindowSurface(this.eglDisplay, configs[0], encoderSurface, new int[]{EGL14.EGL_NONE}, 0);
        this.eglSurface = surface;
        if (i6.i.a(surface, EGL14.EGL_NO_SURFACE)) {
            throw new IllegalStateException("eglCreateWindowSurface failed");
        }
        // Binds the context and surface to this thread, so all later GL calls must come from it.
        if (!EGL14.eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, eglContext)) {
            throw new IllegalStateException("eglMakeCurrent failed");
        }
    }

    /**
     * Needs the context that initEgl made current. The vertex shader scales texture coordinates
     * around 0.5 by uAspectCrop times uCrop, then applies uSTMatrix: with uAspectCrop (1, 0.75)
     * and uCrop 0.5 the factor is (0.5, 0.375), so corner 0 maps to (0.25, 0.3125) and corner 1 to
     * (0.75, 0.6875).
     */
    public final void initGl() {
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER,
                "\n            attribute vec2 aPosition;\n            attribute vec2 aTextureCoord;\n            uniform mat4 uSTMatrix;\n            uniform float uCrop;\n            uniform vec2 uAspectCrop;\n            varying vec2 vTextureCoord;\n            void main() {\n                gl_Position = vec4(aPosition, 0.0, 1.0);\n                // Two crop factors combined: uAspectCrop shaves the source to match the\n                // output's aspect ratio (center-crop, not letterbox); uCrop is the user's\n                // FOV zoom on top of that. Both center around 0.5 so shaving is symmetric.\n                vec2 combined = uAspectCrop * uCrop;\n                vec2 centred = (aTextureCoord - 0.5) * combined + 0.5;\n                vTextureCoord = (uSTMatrix * vec4(centred, 0.0, 1.0)).xy;\n            }\n        ");
        // samplerExternalOES and the GL_OES_EGL_image_external extension are required to sample
        // the texture that a SurfaceTexture fills.
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER,
                "\n            #extension GL_OES_EGL_image_external : require\n            precision mediump float;\n            varying vec2 vTextureCoord;\n            uniform samplerExternalOES sTexture;\n            void main() {\n                gl_FragColor = texture2D(sTexture, vTextureCoord);\n            }\n        ");
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            throw new IllegalStateException(FormatUtils.concat("program link failed: ", GLES20.glGetProgramInfoLog(program), ""));
        }
        // Deleting shaders after a successful link only flags them; they stay in use while
        // attached to the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        this.program = program;
        // A name that the compiler dropped as unused gets -1 here.
        positionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord");
        texMatrixLocation = GLES20.glGetUniformLocation(program, "uSTMatrix");
        this.fovScaleLocation = GLES20.glGetUniformLocation(program, "uCrop");
        aspectCropLocation = GLES20.glGetUniformLocation(program, "uAspectCrop");
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // Bound to the external OES target, the target a SurfaceTexture updates; textureId keeps
        // the handle.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId = textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // External textures accept only CLAMP_TO_EDGE wrapping and have no mipmaps, which is why
        // the min filter is plain LINEAR.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
}
