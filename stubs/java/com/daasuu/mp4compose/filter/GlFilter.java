// Stand-in for the video composer library (com.daasuu.mp4compose): a GL filter is a pair of
// shaders; nothing renders here, so it only keeps them for its subclasses.
package com.daasuu.mp4compose.filter;

/**
 * Unlike the library's GlFilter, there is no setup or draw: the shader sources are stored but
 * never compiled.
 */
public class GlFilter {
    public static final String DEFAULT_VERTEX_SHADER =
            "attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\n"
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
