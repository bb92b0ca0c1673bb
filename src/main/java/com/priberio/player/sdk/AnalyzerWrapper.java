/*
 * CameraX analyzer that wraps another analyzer. Each frame reaching analyze is passed with the
 * stored delegate to ImageAnalysis.a. The coordinate-system, resolution-override and transform
 * calls go to AnalyzerHelper with this wrapper rather than with the delegate.
 */
package com.priberio.player.sdk;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

public final class AnalyzerWrapper implements ImageAnalysis.Analyzer {
    public final ImageAnalysis.Analyzer delegate;

    public AnalyzerWrapper(ImageAnalysis.Analyzer analyzer) {
        this.delegate = analyzer;
    }

    @Override
    public int getTargetCoordinateSystem() {
        return AnalyzerHelper.getTargetCoordinateSystem(this);
    }

    @Override
    public Size getTargetResolutionOverride() {
        return AnalyzerHelper.getTargetResolutionOverride(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        AnalyzerHelper.updateTransform(this, matrix);
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.a(this.delegate, imageProxy);
    }
}
