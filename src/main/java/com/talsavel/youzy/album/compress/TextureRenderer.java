/*
 * Draws the current frame of a SurfaceTexture's external OES texture as a full-screen quad onto
 * the current EGL surface. All calls need a current GL context on the calling thread.
 * surfaceCreated must run first to compile the program, look up handles and create or set up the
 * texture; then drawFrame is called once per frame. changeFragmentShader swaps in another fragment
 * shader and keeps the vertex shader. Any GL error found by checkGlError throws a
 * RuntimeException.
 */
package com.talsavel.youzy.album.compress;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 把 SurfaceTexture 中的视频帧（外部纹理）画到当前 EGL 表面上
 */
public class TextureRenderer {

    private static final int FLOAT_SIZE_BYTES = 4;
    /**
     * Each vertex is 5 floats (XYZ plus UV), so the stride is 20 bytes.
     */
    private static final int STRIDE_BYTES = 5 * FLOAT_SIZE_BYTES;
    /**
     * Four corners in triangle-strip order, covering clip space from -1 to 1 with texture
     * coordinates from 0 to 1.
     */
    private static final float[] VERTICES = {
            // X, Y, Z, U, V
            -1.0f, -1.0f, 0, 0.f, 0.f,
            1.0f, -1.0f, 0, 1.f, 0.f,
            -1.0f, 1.0f, 0, 0.f, 1.f,
            1.0f, 1.0f, 0, 1.f, 1.f,
    };

    /**
     * uSTMatrix applies the SurfaceTexture transform to texture coordinates; uMVPMatrix is set to
     * identity in drawFrame.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
                    "uniform mat4 uSTMatrix;\n" +
                    "attribute vec4 aPosition;\n" +
                    "attribute vec4 aTextureCoord;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "    gl_Position = uMVPMatrix * aPosition;\n" +
                    "    vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
                    "}\n";

    /**
     * The external OES sampler is needed because SurfaceTexture frames are external images, not
     * ordinary 2D textures.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying vec2 vTextureCoord;\n" +
                    "uniform samplerExternalOES sTexture;\n" +
                    "void main() {\n" +
                    "    gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
                    "}\n";

    private final FloatBuffer vertices;
    private final float[] mvpMatrix = new float[16];
    private final float[] stMatrix = new float[16];
    private int program;
    private int textureId;
    private int mvpMatrixHandle;
    private int stMatrixHandle;
    private int positionHandle;
    private int textureHandle;

    /**
     * @param textureId 已有的纹理，0 时新建
     */
    public TextureRenderer(int textureId) {
        this.textureId = textureId;
        // A direct buffer in native byte order is needed to pass client-side vertex arrays to GL.
        vertices = ByteBuffer.allocateDirect(VERTICES.length * FLOAT_SIZE_BYTES)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(VERTICES).position(0);
        // Identity until the first drawFrame overwrites it.
        Matrix.setIdentityM(stMatrix, 0);
    }

    public int getTextureId() {
        return textureId;
    }

    /**
     * 画出最新的一帧
     *
     * @param invert 是否上下翻转
     */
    public void drawFrame(SurfaceTexture surfaceTexture, boolean invert) {
        checkGlError("onDrawFrame start");
        // The matrix is column-major, so index 5 is the Y scale of texture coordinates and index
        // 13 the Y offset.
        surfaceTexture.getTransformMatrix(stMatrix);
        if (invert) {
            // Flipping turns v' = s*v + t into 1 - (s*v + t) = (-s)*v + (1 - t); e.g. s=1, t=0
            // maps v=0 to 1 and v=1 to 0.
            stMatrix[5] = -stMatrix[5];
            stMatrix[13] = 1.0f - stMatrix[13];
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        checkGlError("glUseProgram");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // The position is reset before each pointer, so offset 0 reads XYZ and offset 3 reads UV
        // from the interleaved array.
        vertices.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, STRIDE_BYTES, vertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        vertices.position(3);
        GLES20.glVertexAttribPointer(textureHandle, 2, GLES20.GL_FLOAT, false, STRIDE_BYTES, vertices);
        GLES20.glEnableVertexAttribArray(textureHandle);
        // With an identity MVP, quad positions go straight to clip space and fill the surface.
        Matrix.setIdentityM(mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        checkGlError("glDrawArrays");
        // Unbinds so later GL code does not sample this texture by accident.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    /**
     * 在 EGL 上下文建立后调用：编译着色器，准备纹理
     */
    public void surfaceCreated() {
        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        if (program == 0) {
            // A compile or link failure shows up only as this exception, with no shader log.
            throw new RuntimeException("failed creating program");
        }
        findHandles();
        // An id of 0 means none was passed, so one is generated; a passed-in id is reused.
        if (textureId == 0) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
        }
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        checkGlError("glBindTexture textureId");
        // Linear filtering with edge clamping; external textures allow only clamp-to-edge
        // wrapping.
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("glTexParameter");
    }

    /**
     * 换用另一段片元着色器（画面特效）
     */
    public void changeFragmentShader(String fragmentShader) {
        // The old program is deleted first; if the new one fails to build, program becomes 0 and
        // an exception is thrown.
        GLES20.glDeleteProgram(program);
        program = createProgram(VERTEX_SHADER, fragmentShader);
        if (program == 0) {
            throw new RuntimeException("failed creating program");
        }
        // Handles are fetched again because locations can differ between programs.
        findHandles();
    }

    /**
     * 取当前 program 的 attribute 与 uniform 位置
     */
    private void findHandles() {
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        textureHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        stMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");
    }

    /**
     * Returns 0 after deleting the shader if compilation fails; callers treat 0 as failure.
     */
    private int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        checkGlError("glCreateShader type=" + shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    private int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        }
        int pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (pixelShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        checkGlError("glCreateProgram");
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, pixelShader);
        GLES20.glLinkProgram(program);
        // Shaders are deleted right after linking; GL keeps them alive while they stay attached to
        // the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(pixelShader);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // A failed link deletes the program and returns 0.
        if (linkStatus[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        return program;
    }

    /**
     * Throws on the first queued GL error, tagged with the step name; it is called after each
     * major step so the failing step can be identified.
     */
    public void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError " + error);
        }
    }
}
