/*
 * Fills TermsActivity's type field from the launching intent's integer extra "type", passing the
 * field's current value as the default so it is kept when the extra is absent. The target must be
 * a TermsActivity, or the cast throws.
 */
package com.yy.tool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TermsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TermsActivity substitute = (TermsActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
