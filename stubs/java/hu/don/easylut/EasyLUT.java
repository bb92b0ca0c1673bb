// Stand-in for the EasyLUT library (hu.don.easylut): builds colour look-up-table filters.
package hu.don.easylut;

import hu.don.easylut.filter.LutFilterFromResource;

public final class EasyLUT {
    private EasyLUT() {
    }

    public static LutFilterFromResource.Builder fromResourceId() {
        return new LutFilterFromResource.Builder();
    }
}
