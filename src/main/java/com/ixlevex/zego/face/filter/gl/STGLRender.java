package com.ixlevex.zego.face.filter.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/**
 * Renders the camera's OES texture into an RGBA texture (preProcess, which can also read the
 * pixels back) and draws a 2D texture to the current surface (onDrawFrame). All calls need the GL
 * thread.
 */
public class STGLRender {

    private static final String VERTEX_SHADER =
            "attribute vec4 position;\n" +
            "attribute vec4 inputTextureCoordinate;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    gl_Position = position;\n" +
            "    textureCoordinate = inputTextureCoordinate.xy;\n" +
            "}\n";

    private static final String OES_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES inputImageTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "void main() {\n" +
            "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
            "}\n";

    private static final float[] CUBE = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    private static final float[] TEXTURE_NO_ROTATION = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private int mOesProgram;
    private int mProgram;
    private int mWidth;
    private int mHeight;

    private int[] mFrameBuffers;
    private int[] mFrameBufferTextures;
    private int[] mResizeFrameBuffers;
    private int[] mResizeFrameBufferTextures;

    private final FloatBuffer mGLCubeBuffer = GlUtil.createFloatBuffer(CUBE);
    private final FloatBuffer mGLTextureBuffer = GlUtil.createFloatBuffer(TEXTURE_NO_ROTATION);
    private FloatBuffer mVertexBuffer = GlUtil.createFloatBuffer(CUBE);
    private FloatBuffer mTextureBuffer = GlUtil.createFloatBuffer(TEXTURE_NO_ROTATION);

    /**
     * Texture coordinates for the camera image: rotated by orientation (0, 90, 180, 270) and
     * flipped as asked.
     */
    public void adjustTextureBuffer(int orientation, boolean flipHorizontal, boolean flipVertical) {
        float[] coords = TEXTURE_NO_ROTATION.clone();
        int turns = ((orientation % 360) + 360) % 360 / 90;
        for (int t = 0; t < turns; t++) {
            // A quarter turn: (x, y) -> (1 - y, x) for every corner.
            for (int i = 0; i < coords.length; i += 2) {
                float x = coords[i];
                coords[i] = 1.0f - coords[i + 1];
                coords[i + 1] = x;
            }
        }
        for (int i = 0; i < coords.length; i += 2) {
            if (flipHorizontal) {
                coords[i] = 1.0f - coords[i];
            }
            if (flipVertical) {
                coords[i + 1] = 1.0f - coords[i + 1];
            }
        }
        mTextureBuffer = GlUtil.createFloatBuffer(coords);
    }

    /**
     * Vertices that show an image of imageWidth x imageHeight centre-cropped on a display of
     * displayWidth x displayHeight.
     */
    public void calculateVertexBuffer(int displayWidth, int displayHeight, int imageWidth, int imageHeight) {
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        if (displayWidth > 0 && displayHeight > 0 && imageWidth > 0 && imageHeight > 0) {
            float ratio = Math.max(displayWidth / (float) imageWidth, displayHeight / (float) imageHeight);
            scaleX = imageWidth * ratio / displayWidth;
            scaleY = imageHeight * ratio / displayHeight;
        }
        float[] cube = new float[CUBE.length];
        for (int i = 0; i < CUBE.length; i += 2) {
            cube[i] = CUBE[i] * scaleX;
            cube[i + 1] = CUBE[i + 1] * scaleY;
        }
        mVertexBuffer = GlUtil.createFloatBuffer(cube);
    }

    /**
     * Builds the programs and the frame buffer for width x height.
     */
    public void init(int width, int height) {
        mWidth = width;
        mHeight = height;
        if (mOesProgram == 0) {
            mOesProgram = GlUtil.createProgram(VERTEX_SHADER, OES_FRAGMENT_SHADER);
        }
        if (mProgram == 0) {
            mProgram = GlUtil.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        }
        initFrameBuffers(width, height);
    }

    private void initFrameBuffers(int width, int height) {
        destroyFrameBuffers();
        mFrameBuffers = new int[1];
        mFrameBufferTextures = new int[1];
        GLES20.glGenFramebuffers(1, mFrameBuffers, 0);
        GlUtil.initEffectTexture(width, height, mFrameBufferTextures, GLES20.GL_TEXTURE_2D);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0], 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GlUtil.checkGlError("initFrameBuffers");
    }

    /**
     * Draws the OES texture into the RGBA frame buffer, reads the pixels into buffer when one is
     * given, and returns the RGBA texture; -1 before init.
     */
    public int preProcess(int textureId, ByteBuffer buffer) {
        if (mFrameBuffers == null || mOesProgram == 0) {
            return -1;
        }
        GLES20.glUseProgram(mOesProgram);
        GLES20.glViewport(0, 0, mWidth, mHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mOesProgram, "inputImageTexture"), 0);
        drawQuad(mOesProgram, mGLCubeBuffer, mTextureBuffer);
        if (buffer != null) {
            GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        }
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glUseProgram(0);
        return mFrameBufferTextures[0];
    }

    /**
     * Draws a 2D texture to the current surface with the display vertices.
     */
    public void onDrawFrame(int textureId) {
        if (mProgram == 0) {
            return;
        }
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "inputImageTexture"), 0);
        drawQuad(mProgram, mVertexBuffer, mGLTextureBuffer);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    private void drawQuad(int program, FloatBuffer vertices, FloatBuffer textureCoords) {
        int position = GLES20.glGetAttribLocation(program, "position");
        int coordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        vertices.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(position);
        textureCoords.position(0);
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, textureCoords);
        GLES20.glEnableVertexAttribArray(coordinate);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coordinate);
    }

    public void destroyFrameBuffers() {
        if (mFrameBufferTextures != null) {
            GLES20.glDeleteTextures(1, mFrameBufferTextures, 0);
            mFrameBufferTextures = null;
        }
        if (mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(1, mFrameBuffers, 0);
            mFrameBuffers = null;
        }
    }

    public void destroyResizeFrameBuffers() {
        if (mResizeFrameBufferTextures != null) {
            GLES20.glDeleteTextures(1, mResizeFrameBufferTextures, 0);
            mResizeFrameBufferTextures = null;
        }
        if (mResizeFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(1, mResizeFrameBuffers, 0);
            mResizeFrameBuffers = null;
        }
    }
}
