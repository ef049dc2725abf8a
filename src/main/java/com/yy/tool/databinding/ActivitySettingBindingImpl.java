/*
 * Concrete binding for the settings layout. It takes the close icon and five option rows from the
 * inflated hierarchy. It attaches one shared click listener to all six, and the listener forwards
 * taps to the current SettingHandler. Changes are tracked as bits in mDirtyFlags under this
 * object's lock. setSettingHandler and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits, then installs or removes all six listeners
 * together.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view used here carries a binding expression and is found by tag, so no id lookup
        // table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mSettingHandlerOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, close icon 1, feedback row 2, user row 3, privance row 4,
        // cancellation row 5, log-out row 6. The casts below rely on these indexes rather than on
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the lookup tags on all six bound views once they are resolved.
        this.iconClose.setTag(null);
        this.llCancellation.setTag(null);
        this.llFeedback.setTag(null);
        this.llLoginOut.setTag(null);
        this.llPrivance.setTag(null);
        this.llUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial bind, so listener state is applied before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with flag 1. It still overlaps the 0x3 test, so the next
                // executeBindings rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means the listeners have not yet caught up with the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, signalling the variable was ignored.
        if (BR.settingHandler == variableId) {
            setSettingHandler((com.yy.tool.activity.SettingActivity.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingHandler(@Nullable com.yy.tool.activity.SettingActivity.SettingHandler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings cannot clear it
            // before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen together. A handler set after this point marks a new bit
            // and is applied on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.SettingActivity.SettingHandler settingHandler = mSettingHandler;
        OnClickListenerImpl settingHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is built once and only repointed afterwards. A null handler
                // keeps the local null, which removes all six listeners below.
                if (settingHandler != null) {
                    // read settingHandler::onClick
                    settingHandlerOnClickAndroidViewViewOnClickListener = ((mSettingHandlerOnClickAndroidViewViewOnClickListener == null) ? (mSettingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingHandlerOnClickAndroidViewViewOnClickListener).setValue(settingHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one listener instance, so SettingHandler has to switch on the
            // view id to know which was tapped.
            this.iconClose.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llCancellation.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llLoginOut.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llPrivance.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
            this.llUser.setOnClickListener(settingHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.activity.SettingActivity.SettingHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.SettingActivity.SettingHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings clears the listeners instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged. The handler tells the icon and rows apart
            // by id.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
