/*
 * Binds activity_edit: the constructor collects 26 indexed views from the inflated tree, hands
 * them to ActivityEditBinding, clears the tags used to find them and marks everything dirty.
 * setEditHandler records the handler, sets a dirty bit and requests a rebind; executeBindings
 * later snapshots the bits and installs one shared OnClickListenerImpl, forwarding to the handler,
 * on 17 views. mDirtyFlags is the state shared by setters and executeBindings, and every method
 * here touches it under this object's lock.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityEditBindingImpl extends ActivityEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots 18 to 25; slots 0 to 17 hold the root
        // and the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 18);
        sViewsWithIds.put(R.id.img_content, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.ll_content, 22);
        sViewsWithIds.put(R.id.edt_content, 23);
        sViewsWithIds.put(R.id.hsl_color, 24);
        sViewsWithIds.put(R.id.ll_size, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mEditHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: one slot, 0 to 25, for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on its slot holding that view type, so moving a view in the layout
        // means these indices must change with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[23]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags used only to locate views during mapBindings, so code reading getTag on
        // these views sees null.
        this.back.setTag(null);
        this.flAlign.setTag(null);
        this.flColor.setTag(null);
        this.flColor1.setTag(null);
        this.flColor2.setTag(null);
        this.flColor3.setTag(null);
        this.flColor4.setTag(null);
        this.flColor5.setTag(null);
        this.flColor6.setTag(null);
        this.flColor7.setTag(null);
        this.flColor8.setTag(null);
        this.flColor9.setTag(null);
        this.flTypeface.setTag(null);
        this.tvAdd.setTag(null);
        this.tvDone.setTag(null);
        this.tvPlus.setTag(null);
        this.tvReduce.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding instead of building another.
        setRootTag(root);
        // Marks everything dirty so the first pass sets listeners even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces any pending bit with the full-invalidate bit,
                // which the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing, so the caller can tell this layout
        // has no such variable.
        if (BR.editHandler == variableId) {
            setEditHandler((com.ja.eoito.activity.EditActivity.EditHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditHandler(@Nullable com.ja.eoito.activity.EditActivity.EditHandler EditHandler) {
        this.mEditHandler = EditHandler;
        synchronized(this) {
            // Bit 0x1 keeps the change pending until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new editHandler before the rebind runs.
        notifyPropertyChanged(BR.editHandler);
        // Schedules executeBindings for later instead of binding now; executePendingBindings
        // forces it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a bit a setter sets after this point stays for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.EditActivity.EditHandler editHandler = mEditHandler;
        OnClickListenerImpl editHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, so the setters below remove click
                // listeners. Trace: construction leaves 0x2 and no handler, so all 17 views get
                // null; setEditHandler(h) then sets 0x1 and the next pass attaches the one
                // listener holding h.
                if (editHandler != null) {
                    // read editHandler::onClick
                    editHandlerOnClickAndroidViewViewOnClickListener = ((mEditHandlerOnClickAndroidViewViewOnClickListener == null) ? (mEditHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditHandlerOnClickAndroidViewViewOnClickListener).setValue(editHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All 17 views share one listener instance, so the handler receives the clicked View
            // and must tell them apart by it.
            this.back.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flAlign.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor1.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor2.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor3.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor4.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor5.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor6.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor7.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor8.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor9.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.flTypeface.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.tvAdd.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.tvPlus.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
            this.tvReduce.setOnClickListener(editHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.activity.EditActivity.EditHandler value;
        /**
         * Returns null for a null value so no listener with nothing to forward to is installed;
         * the instance is reused across rebinds and only its value changes.
         */
        public OnClickListenerImpl setValue(com.ja.eoito.activity.EditActivity.EditHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged, clicked view included.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
