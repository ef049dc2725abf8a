/*
 * Stand-in for Matisse (com.zhihu.matisse, not served). The picker stand-in hands the choice to the
 * system picker, which draws its own thumbnails, so nothing is asked of an engine.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
