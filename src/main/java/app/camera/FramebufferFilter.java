/*
 * Renders a filter into an offscreen framebuffer backed by a texture, and hands that texture to
 * the registered FilterCallback listeners after each draw. The framebuffer, its color texture and
 * its depth renderbuffer are created lazily on the first draw with a nonzero size. onPendingUpdate
 * rebuilds them, and release frees them and leaves them null, so the next draw creates them again.
 * Dispatch to listeners iterates under lock.
 */
package app.camera;

import android.opengl.GLES20;

import java.util.ArrayList;

public abstract class FramebufferFilter extends GlFilter {
    /**
     * Raw list of FilterCallback entries. Null entries are skipped, and a null list means no one
     * is notified.
     */
    public ArrayList listeners = new ArrayList<>();
    public Object lock = new Object();
    public int[] framebuffer;
    public int[] renderbuffer;
    public int[] texture;
    /**
     * When false, draw does not render into the framebuffer but still passes its texture to the
     * listeners.
     */
    public boolean useFramebuffer;

    @Override
    public void release() {
        super.release();
        if (this.framebuffer != null) {
            GLES20.glDeleteFramebuffers(1, this.framebuffer, 0);
            this.framebuffer = null;
        }
        if (this.texture != null) {
            GLES20.glDeleteTextures(1, this.texture, 0);
            this.texture = null;
        }
        if (this.renderbuffer != null) {
            GLES20.glDeleteRenderbuffers(1, this.renderbuffer, 0);
            this.renderbuffer = null;
        }
    }

    @Override
    public void draw() {
        // If no buffers exist yet and a dimension is zero, draw returns before any listener is
        // notified.
        if (this.framebuffer == null) {
            if (this.width == 0 || this.height == 0) {
                return;
            }
            setupBuffers();
            // setupBuffers leaves the new framebuffer bound, so the default framebuffer is
            // restored here.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
        if (this.useFramebuffer) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
            super.draw();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
        // Hand the rendered texture to every registered callback
        synchronized (this.lock) {
            if (this.listeners != null) {
                for (FilterCallback filterCallback : (ArrayList<FilterCallback>) this.listeners) {
                    if (filterCallback != null) {
                        filterCallback.onResult(this.texture[0], this);
                    }
                }
            }
        }
    }

    /**
     * Deletes any existing GL objects first, so repeated calls on a resize do not leak them. It
     * needs width and height already set and a current GL context, and it leaves the new
     * framebuffer bound for the caller to unbind.
     */
    public final void setupBuffers() {
        if (this.framebuffer != null) {
            GLES20.glDeleteFramebuffers(1, this.framebuffer, 0);
            this.framebuffer = null;
        }
        if (this.texture != null) {
            GLES20.glDeleteTextures(1, this.texture, 0);
            this.texture = null;
        }
        if (this.renderbuffer != null) {
            GLES20.glDeleteRenderbuffers(1, this.renderbuffer, 0);
            this.renderbuffer = null;
        }
        int[] framebufferIds = new int[1];
        this.framebuffer = framebufferIds;
        this.texture = new int[1];
        this.renderbuffer = new int[1];
        GLES20.glGenFramebuffers(1, framebufferIds, 0);
        GLES20.glGenRenderbuffers(1, this.renderbuffer, 0);
        GLES20.glGenTextures(1, this.texture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffer[0]);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.texture[0]);
        // Passing null allocates width × height RGBA storage with no initial pixel data.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.width, this.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10242, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10243, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10240, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 10241, GLES20.GL_LINEAR);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.texture[0], 0);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, this.renderbuffer[0]);
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, this.width, this.height);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, this.renderbuffer[0]);
        int glCheckFramebufferStatus = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        // If the framebuffer is incomplete, this throws with the status and the pending GL error,
        // and the objects stay allocated until release or the next call.
        if (glCheckFramebufferStatus != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            throw new RuntimeException(this + ": Failed to set up render buffer with status " + glCheckFramebufferStatus + " and error " + GLES20.glGetError());
        }
    }

    /**
     * Rebuilds all buffers at the current width and height, then rebinds the default framebuffer
     * the same way draw does.
     */
    @Override
    public final void onPendingUpdate() {
        setupBuffers();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
