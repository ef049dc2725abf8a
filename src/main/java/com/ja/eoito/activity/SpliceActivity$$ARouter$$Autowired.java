/*
 * Fills a SpliceActivity's imagePath field from the "imagePath" string extra of the Intent that
 * started it, when ARouter injects that activity as the target.
 */
package com.ja.eoito.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpliceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpliceActivity substitute = (SpliceActivity)target;
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
