/*
 * Offscreen EGL10 target that receives video frames through a Surface backed by a SurfaceTexture,
 * draws them with TextureRenderer and reads the result back as RGBA bytes. The sized constructor
 * creates a pbuffer display, context and surface, makes them current and then builds the texture
 * pipeline. The no-argument constructor builds only the pipeline and leaves egl and pixelBuffer
 * unset. A producer writes into getSurface(). onFrameAvailable raises a flag under frameLock, and
 * awaitNewImage waits for it, clears it and latches the frame. setFlipped then draws the frame,
 * readPixels copies it out, and release tears everything down.
 */
package com.talsavel.youzy.album.compress;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import com.talsavel.aky.StringDecoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * 兼容EGL10
 *
 */
public class CodecInputSurface implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * RGBA at one byte per channel. The buffer holds width*height*4 bytes, for example 1280*720*4
     * = 3,686,400.
     */
    private static final int BYTES_PER_PIXEL = 4;
    private int width;
    private int height;
    private EGL10 egl;
    private EGLDisplay eglDisplay = null;
    private EGLContext eglContext = null;
    private EGLSurface eglSurface = null;
    private ByteBuffer pixelBuffer;
    /**
     * Guards frameAvailable between the SurfaceTexture callback and the thread blocked in
     * awaitNewImage.
     */
    private final Object frameLock = new Object();
    private int textureId = 0;
    private boolean frameAvailable;
    private TextureRenderer textureRenderer;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    /**
     * Passed with the value 2 in the context attribute list to request an OpenGL ES 2.0 context.
     */
    private static final int CONTEXT_CLIENT_VERSION = 0x3098;
    /**
     * Used as the renderable type in the config attributes, so that only configs able to run ES
     * 2.0 are matched.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;

    public CodecInputSurface() {
        setupSurfaceTexture();
    }

    public CodecInputSurface(int width, int height, int textureId) {
        // Rejects sizes that are zero or negative before the pixel buffer is allocated.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException();
        }
        this.width = width;
        this.height = height;
        this.textureId = textureId;
        pixelBuffer = ByteBuffer.allocateDirect(width * height
                * BYTES_PER_PIXEL);
        pixelBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The EGL context is created and made current before setupSurfaceTexture, so the renderer
        // is built while this context is current.
        initEgl(width, height);
        makeCurrent();
        setupSurfaceTexture();
    }

    private void setupSurfaceTexture() {
        textureRenderer = new TextureRenderer(textureId);
        textureRenderer.surfaceCreated();
        // Wraps the texture id that the renderer reports after surfaceCreated.
        surfaceTexture = new SurfaceTexture(
                textureRenderer.getTextureId());
        surfaceTexture.setOnFrameAvailableListener(this);
        surface = new Surface(surfaceTexture);
    }

    /**
     * Throws on any EGL error code still pending after the previous call.
     */
    private void checkEglError(String msg) {
        if (egl.eglGetError() != EGL10.EGL_SUCCESS) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }

    private void initEgl(int width, int height) {
        egl = (EGL10) EGLContext.getEGL();

        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        if (!egl.eglInitialize(eglDisplay, null)) {
            eglDisplay = null;
            throw new RuntimeException(StringDecoder.decode(""));
        }

        int[] configAttribs = {
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_NONE};

        // Asks eglChooseConfig for at most one matching config, then uses configs[0] for both the
        // context and the pbuffer.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!egl.eglChooseConfig(eglDisplay, configAttribs, configs, 1,
                numConfigs)) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        int[] attrib_list = {CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        // EGL_NO_CONTEXT means the new context shares objects with no other context.
        eglContext = egl.eglCreateContext(eglDisplay, configs[0], EGL10.EGL_NO_CONTEXT, attrib_list); //创建Egl上下文
        checkEglError(StringDecoder.decode(""));

        if (eglContext == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        // The pbuffer has the same size as the pixel buffer, so readPixels covers the whole
        // surface.
        int[] surfaceAttribs = {
                EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height,
                EGL10.EGL_NONE};
        eglSurface = egl.eglCreatePbufferSurface(eglDisplay, configs[0],
                surfaceAttribs);
        checkEglError(StringDecoder.decode(""));

        if (eglSurface == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }

    public void release() {
        if (egl != null) {
            // Unbinds first only when this context is current on the calling thread, so the
            // destroy calls below do not act on a bound context.
            if (egl.eglGetCurrentContext().equals(eglContext)) {
                // 确保surface不是active的
                // 两个( read and draw)必须配置，否则就抛错
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            }
            egl.eglDestroySurface(eglDisplay, eglSurface);
            egl.eglDestroyContext(eglDisplay, eglContext);
        }
        // After this call every field is null, so the other methods must not be called on this
        // instance again.
        surface.release();

        eglDisplay = null;
        eglContext = null;
        eglSurface = null;
        egl = null;

        textureRenderer = null;
        surface = null;
        surfaceTexture = null;
    }

    public void setFlipped(boolean flip) {
        // Draws the latched frame through the renderer, flipped or not as flip says.
        textureRenderer.drawFrame(surfaceTexture, flip);
    }

    public ByteBuffer readPixels() {
        // Rewinding makes glReadPixels write from offset 0. It reads the framebuffer of the
        // current context, so it belongs after a draw on the thread where makeCurrent was called.
        pixelBuffer.rewind();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
        return pixelBuffer;
    }

    public Surface getSurface() {
        return surface;
    }

    public void awaitNewImage() {
        // Upper limit on how long to wait for one frame.
        final int maxWaitMs = 5000;
        synchronized (frameLock) {
            while (!frameAvailable) {
                try {
                    // A single timed wait. If the flag is still false when it returns, whether
                    // from a timeout or an early wake-up, an exception is thrown rather than
                    // waiting again.
                    frameLock.wait(maxWaitMs);
                    if (!frameAvailable) {
                        throw new RuntimeException(StringDecoder.decode(""));
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            // Cleared while the lock is still held, so the next onFrameAvailable can signal again
            // without throwing.
            frameAvailable = false;
        }
        textureRenderer.checkGlError(StringDecoder.decode(""));
        // Latches the newest frame into the texture; this needs the GL context current on this
        // thread.
        surfaceTexture.updateTexImage();
    }

    public void applyEffect(String effect) {
        textureRenderer.changeFragmentShader(effect);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (frameLock) {
            // A frame that arrives before the previous one was consumed by awaitNewImage throws on
            // the callback thread.
            if (frameAvailable) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    public void makeCurrent() {
        // egl is null after the no-argument constructor and after release.
        if (egl == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
        checkEglError(StringDecoder.decode(""));
        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface,
                eglContext)) {
            throw new RuntimeException(StringDecoder.decode(""));
        }
    }


}
