// Stand-in for the GPU video library (com.daasuu.gpuv): a GL filter is a pair of shaders; here
// nothing renders, so it only keeps them.
package com.daasuu.gpuv.egl.filter;

/**
 * Unlike the library's GlFilter, there is no setup or draw: the shader sources are stored but
 * never compiled.
 */
public class GlFilter {
    public static final String DEFAULT_VERTEX_SHADER =
            "attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\n"
                    + "void main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n";
    public static final String DEFAULT_FRAGMENT_SHADER =
            "precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\n"
                    + "void main() {\ngl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";

    private final String vertexShaderSource;
    private final String fragmentShaderSource;

    public GlFilter() {
        this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    public GlFilter(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShaderSource = vertexShaderSource;
        this.fragmentShaderSource = fragmentShaderSource;
    }
}
