/*
 * Concrete binding for activity_splice that wires a single shared click listener onto sixteen
 * views. The constructor maps the hierarchy into a 29-slot array, passes the slots to the parent
 * constructor, clears the views' tags and calls invalidateAll to schedule the first pass.
 * setSpliceHandler sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * the flags under the lock, then either points every clickable view at the cached
 * OnClickListenerImpl or clears their listeners when the handler is null.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivitySpliceBindingImpl extends ActivitySpliceBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its array slot for views that have an id but no binding expression,
     * filling slots 17–28; for example R.id.rlv lands in slot 26, which the constructor casts to
     * the rlv RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsl_filter, 17);
        sViewsWithIds.put(R.id.hsl_shape, 18);
        sViewsWithIds.put(R.id.img_shape, 19);
        sViewsWithIds.put(R.id.tv_shape, 20);
        sViewsWithIds.put(R.id.img_filter, 21);
        sViewsWithIds.put(R.id.tv_filter, 22);
        sViewsWithIds.put(R.id.img_revert, 23);
        sViewsWithIds.put(R.id.fl_content, 24);
        sViewsWithIds.put(R.id.img_content, 25);
        sViewsWithIds.put(R.id.rlv, 26);
        sViewsWithIds.put(R.id.view_splice, 27);
        sViewsWithIds.put(R.id.progress, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Cached listener, created on first need and reused on later passes; only its handler
     * reference changes.
     */
    private OnClickListenerImpl mSpliceHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * 29 is the slot count, indexes 0 to 28: slots 0–16 hold views with binding expressions and
     * slots 17–28 come from sViewsWithIds.
     */
    public ActivitySpliceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySpliceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, which is why
        // onFieldChange always returns false. The casts follow the parent's parameter order, not
        // slot order: for example slot 14 becomes llShape, 15 llFilter and 16 llRevert.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[27]
            );
        // Clears the tags mapBindings read to find slots 0–16, including mboundView0 below,
        // leaving each view's tag free.
        this.back.setTag(null);
        this.labelFilter1.setTag(null);
        this.labelFilter2.setTag(null);
        this.labelFilter3.setTag(null);
        this.labelFilter4.setTag(null);
        this.labelShape1.setTag(null);
        this.labelShape2.setTag(null);
        this.labelShape3.setTag(null);
        this.labelShape4.setTag(null);
        this.labelShape5.setTag(null);
        this.llFilter.setTag(null);
        this.llRevert.setTag(null);
        this.llShape.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        this.tvFour.setTag(null);
        this.tvNine.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Ensures the first executeBindings sees a dirty bit and installs listeners (null ones if
        // no handler is set yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag; with either bit set, the 0x3 mask in
                // executeBindings lets the listener step run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when any bit is set since the last executeBindings cleared them, e.g. right
            // after setSpliceHandler sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // spliceHandler is the only variable in this layout; other ids return false so the caller
        // knows the variable was not applied. A value of the wrong type throws ClassCastException
        // at the cast.
        if (BR.spliceHandler == variableId) {
            setSpliceHandler((com.ja.eoito.activity.SpliceActivity.SpliceHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: store the field, set bit 0x1 under the lock, notify property observers, then schedule
     * a rebind. A null handler is accepted and clears every listener on the next pass.
     */
    public void setSpliceHandler(@Nullable com.ja.eoito.activity.SpliceActivity.SpliceHandler SpliceHandler) {
        this.mSpliceHandler = SpliceHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spliceHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock means a setSpliceHandler that
        // lands during this pass sets a fresh bit and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.SpliceActivity.SpliceHandler spliceHandler = mSpliceHandler;
        android.view.View.OnClickListener spliceHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a handler, the cached listener is created if needed and pointed at it, and
                // setValue returns it; with null, the local stays null and the views' listeners
                // are cleared below.
                if (spliceHandler != null) {
                    // read spliceHandler::onClick
                    spliceHandlerOnClickAndroidViewViewOnClickListener = (((mSpliceHandlerOnClickAndroidViewViewOnClickListener == null) ? (mSpliceHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSpliceHandlerOnClickAndroidViewViewOnClickListener).setValue(spliceHandler));
                }
        }
        // All sixteen views get the same listener, so the handler's onClick must tell them apart
        // by the View it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.labelFilter1.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.labelFilter2.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.labelFilter3.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.labelFilter4.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.labelShape1.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.labelShape2.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.labelShape3.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.labelShape4.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.labelShape5.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.llFilter.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.llRevert.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.llShape.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.tvFour.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
            this.tvNine.setOnClickListener(spliceHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives every forwarded click; replaced each time setValue is called.
         */
        private com.ja.eoito.activity.SpliceActivity.SpliceHandler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(com.ja.eoito.activity.SpliceActivity.SpliceHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; the caller never passes this listener on with a
            // null value, because setValue(null) yields null instead.
            this.value.onClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spliceHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
