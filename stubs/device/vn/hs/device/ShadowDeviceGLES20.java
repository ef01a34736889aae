// Stand-in for the device's GL ES 2.0 driver (a renderer Robolectric lacks). Robolectric's own
// ShadowGLES20 fakes shader, program and buffer names; libGDX also asks for compile and link
// status through the IntBuffer overloads and for glGetString, which this shadow answers: every
// shader compiles, every program links, and strings are empty. Nothing is drawn.
package vn.hs.device;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowDeviceGLES20 extends ShadowGLES20 {
    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? 1 : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? 1 : 0);
    }

    @Implementation
    protected static String glGetString(int name) {
        return "";
    }
}
