package com.ja.eoito.matisse;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 选图页的图片加载引擎
 */
public class MyGlideEngine implements ImageEngine {
}
