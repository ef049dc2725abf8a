/*
 * Stand-in for Matisse (com.zhihu.matisse, not served): the base of the pick filters and its size
 * unit.
 */
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
