/*
 * Stand-in for Matisse (com.zhihu.matisse, not served): its Glide engine, which the system picker
 * that the stand-in uses has no need of.
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
