/*
 * Holds the minimum width, the minimum height and the maximum size in bytes passed at
 * construction, in final fields.
 */
package com.ja.eoito.matisse;

import com.zhihu.matisse.filter.Filter;

/**
 * 选图限制：最小宽高与最大字节数
 */
public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
}
