// Stand-in for the EasyLUT library (hu.don.easylut): a filter turns a bitmap into a new one.
package hu.don.easylut.filter;

import android.graphics.Bitmap;

public interface Filter {
    Bitmap apply(Bitmap src);
}
