// Stand-in for the GDT ad SDK (not part of this library): the size of a native express ad, in dp.
package com.qq.e.ads.nativ;

public class ADSize {

    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
