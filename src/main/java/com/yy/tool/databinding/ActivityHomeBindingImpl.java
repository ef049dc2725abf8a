/*
 * Concrete binding for the home layout. It takes the settings icon and the four option rows from
 * the inflated hierarchy. It attaches one shared click listener to all five, and that listener
 * forwards taps to the current HomeHandler. Changes are recorded as bits in mDirtyFlags under the
 * object's lock. setHomeHandler and invalidateAll set bits and ask for a rebind. executeBindings
 * takes and clears the bits, then sets or removes the listeners.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.BR;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view used here carries a binding expression and is found by tag, so no id-only
        // lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHomeHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, settings icon 1, puzzle row 2, splicing row 3, pip row 4, GIF row 5.
        // The casts below rely on these indexes, not on the constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the lookup tags on the bound views once they have been resolved.
        this.imgSetting.setTag(null);
        this.llGif.setTag(null);
        this.llPip.setTag(null);
        this.llPuzzle.setTag(null);
        this.llSplicing.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests an initial bind, so listeners are applied even before a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 1, which still overlaps the 0x3 test in
                // executeBindings and forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable was not accepted.
        if (BR.homeHandler == variableId) {
            setHomeHandler((com.yy.tool.activity.HomeActivity.HomeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeHandler(@Nullable com.yy.tool.activity.HomeActivity.HomeHandler HomeHandler) {
        this.mHomeHandler = HomeHandler;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to a concurrent executeBindings
            // clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeHandler);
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
            // Reading and zeroing together means a handler change made after this point sets its
            // bit again and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.HomeActivity.HomeHandler homeHandler = mHomeHandler;
        OnClickListenerImpl homeHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The listener object is created once and reused; each pass only repoints it. With
                // a null handler the local stays null and all five listeners are removed.
                if (homeHandler != null) {
                    // read homeHandler::onClick
                    homeHandlerOnClickAndroidViewViewOnClickListener = ((mHomeHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHomeHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHomeHandlerOnClickAndroidViewViewOnClickListener).setValue(homeHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener instance, so the handler must switch on the view
            // id to know which was tapped.
            this.imgSetting.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llGif.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llPip.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llPuzzle.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
            this.llSplicing.setOnClickListener(homeHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.activity.HomeActivity.HomeHandler value;
        public OnClickListenerImpl setValue(com.yy.tool.activity.HomeActivity.HomeHandler value) {
            this.value = value;
            // A null handler yields null, so executeBindings clears the listeners instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view straight through. HomeHandler distinguishes the icon and the
            // rows by id.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
