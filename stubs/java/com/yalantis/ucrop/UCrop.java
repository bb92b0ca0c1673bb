// Stands in for the uCrop library (com.yalantis.ucrop, not served for androidx here): instead of
// opening uCrop's crop screen, it cuts the largest centred part of the source image with the
// requested aspect ratio, writes it as JPEG to the destination and hands the result to the
// fragment's onActivityResult under REQUEST_CROP, as the crop screen would.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
  public static final int REQUEST_CROP = 69;
  public static final int RESULT_ERROR = 96;

  private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
  private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

  private final Uri source;
  private final Uri destination;
  private float aspectRatioX;
  private float aspectRatioY;

  private UCrop(Uri source, Uri destination) {
    this.source = source;
    this.destination = destination;
  }

  public static UCrop of(Uri source, Uri destination) {
    return new UCrop(source, destination);
  }

  /**
   * The options are ignored in this stub, while uCrop passes them to its crop screen.
   */
  public UCrop withOptions(Options options) {
    return this;
  }

  public UCrop withAspectRatio(float x, float y) {
    aspectRatioX = x;
    aspectRatioY = y;
    return this;
  }

  public void start(Context context, Fragment fragment) {
    Intent result = new Intent();
    int resultCode;
    try {
      crop(context);
      result.putExtra(EXTRA_OUTPUT_URI, destination);
      resultCode = Activity.RESULT_OK;
    } catch (IOException | RuntimeException e) {
      result.putExtra(EXTRA_ERROR, e);
      resultCode = RESULT_ERROR;
    }
    // The result arrives before start returns, on the calling thread; uCrop's result arrives
    // later, once its crop screen closes.
    fragment.onActivityResult(REQUEST_CROP, resultCode, result);
  }

  public static Uri getOutput(Intent intent) {
    return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
  }

  private void crop(Context context) throws IOException {
    Bitmap bitmap;
    try (InputStream in = context.getContentResolver().openInputStream(source)) {
      bitmap = BitmapFactory.decodeStream(in);
    }
    if (bitmap == null) {
      throw new IOException("Cannot decode " + source);
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // With no aspect ratio set the whole image is kept, where uCrop would let the user choose the
    // crop.
    if (aspectRatioX > 0 && aspectRatioY > 0) {
      float ratio = aspectRatioX / aspectRatioY;
      if (width > height * ratio) {
        width = Math.round(height * ratio);
      } else {
        height = Math.round(width / ratio);
      }
    }
    Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
        (bitmap.getHeight() - height) / 2, width, height);
    try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
      if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
        throw new IOException("Cannot write " + destination);
      }
    }
  }

  /**
   * How the crop screen looks; the crop itself does not depend on it.
   */
  public static class Options {
    public void setShowCropFrame(boolean show) {
    }

    public void setCircleDimmedLayer(boolean isCircle) {
    }
  }
}
