// Stand-in for the EasyLUT library (hu.don.easylut): a look-up-table filter whose table is a
// bitmap resource. The table is a square image of n*n cells of n*n pixels (n^3 pixels a side for
// n colour levels): the blue level picks the cell, red the column and green the row inside it.
package hu.don.easylut.filter;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public class LutFilterFromResource implements Filter {
    private final Resources resources;
    private final int lutBitmapId;

    private LutFilterFromResource(Resources resources, int lutBitmapId) {
        this.resources = resources;
        this.lutBitmapId = lutBitmapId;
    }

    @Override
    public Bitmap apply(Bitmap src) {
        Bitmap lut = BitmapFactory.decodeResource(resources, lutBitmapId);
        int side = lut == null ? 0 : lut.getWidth();
        int levels = (int) Math.round(Math.cbrt((double) side * side));
        int cellsPerRow = levels == 0 ? 0 : side / levels;
        if (lut == null || lut.getHeight() != side || levels < 2 || cellsPerRow * levels != side) {
            return src.copy(src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888, true);
        }
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixels = new int[width * height];
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = Color.red(c) * (levels - 1) / 255;
            int g = Color.green(c) * (levels - 1) / 255;
            int b = Color.blue(c) * (levels - 1) / 255;
            int x = (b % cellsPerRow) * levels + r;
            int y = (b / cellsPerRow) * levels + g;
            int mapped = lut.getPixel(x, y);
            pixels[i] = Color.argb(Color.alpha(c), Color.red(mapped), Color.green(mapped), Color.blue(mapped));
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    public static class Builder {
        private Resources resources;
        private int lutBitmapId;

        public Builder withResources(Resources resources) {
            this.resources = resources;
            return this;
        }

        public Builder withLutBitmapId(int lutBitmapId) {
            this.lutBitmapId = lutBitmapId;
            return this;
        }

        public Filter createFilter() {
            return new LutFilterFromResource(resources, lutBitmapId);
        }
    }
}
