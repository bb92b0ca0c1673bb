// Stand-in for the GPU camera recorder library (com.daasuu.gpuv): which camera the recorder opens.
package com.daasuu.gpuv.camerarecorder;

public enum LensFacing {
    FRONT,
    BACK
}
