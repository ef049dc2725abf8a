/*
 * Concrete binding for activity_jigsaw that turns the bindable JigsawHandler into click listeners.
 * The constructor locates all 28 views in one pass with mapBindings, hands them to the superclass,
 * clears their tags and calls invalidateAll. invalidateAll and setJigsawHandler each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and, if either bit was set, attaches one shared OnClickListenerImpl wrapping the
 * handler to fifteen views, or a null listener when the handler is null.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityJigsawBindingImpl extends ActivityJigsawBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 16 to 27 for views that have an id but no binding
        // expression; mapBindings finds slots 0 to 15 from the tags on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 16);
        sViewsWithIds.put(R.id.img_content, 17);
        sViewsWithIds.put(R.id.img_jigsaw, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.ll_menu, 21);
        sViewsWithIds.put(R.id.ll_text, 22);
        sViewsWithIds.put(R.id.hsl_color, 23);
        sViewsWithIds.put(R.id.ll_color, 24);
        sViewsWithIds.put(R.id.edt_content, 25);
        sViewsWithIds.put(R.id.ll_frame, 26);
        sViewsWithIds.put(R.id.rlv, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind with a non-null handler and reused afterwards, so changing
     * handlers rewraps the same listener instead of allocating another.
     */
    @Nullable
    private OnClickListenerImpl mJigsawHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityJigsawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityJigsawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for that view, for example back from slot 1 and edtContent from
        // slot 25 via sViewsWithIds; a slot number out of step with the layout yields the wrong
        // view or a failed cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[25]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.back.setTag(null);
        this.flColor1.setTag(null);
        this.flColor2.setTag(null);
        this.flColor3.setTag(null);
        this.flColor4.setTag(null);
        this.flColor5.setTag(null);
        this.flColor6.setTag(null);
        this.flColor7.setTag(null);
        this.flColor8.setTag(null);
        this.flColor9.setTag(null);
        this.imgFrameConfirm.setTag(null);
        this.llChooseFrame.setTag(null);
        this.llChooseText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        this.tvTextConfirm.setTag(null);
        setRootTag(root);
        // The first pass therefore runs with a null handler and sets null listeners on all fifteen
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 stands for everything, and executeBindings tests
                // both 0x1 and 0x2 through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.jigsawHandler is known; any other id returns false, telling the caller this
        // layout lacks that variable, and a value of the wrong type fails the cast.
        if (BR.jigsawHandler == variableId) {
            setJigsawHandler((com.ja.eoito.activity.JigsawActivity.JigsawHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJigsawHandler(@Nullable com.ja.eoito.activity.JigsawActivity.JigsawHandler JigsawHandler) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new handler.
        this.mJigsawHandler = JigsawHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jigsawHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no local fields, the constructor having
        // passed a count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter called while
            // bindings run marks fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.JigsawActivity.JigsawHandler jigsawHandler = mJigsawHandler;
        // Stays null when the handler is null, which removes the click listeners from every view
        // below.
        OnClickListenerImpl jigsawHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read jigsawHandler != null
                    boolean jigsawHandlerJavaLangObjectNull = false;

                    jigsawHandlerJavaLangObjectNull = (jigsawHandler) != (null);
                    if (jigsawHandlerJavaLangObjectNull) {

                        // Creates the cached listener on first use and points it at the current
                        // handler; setValue returns the listener itself because the handler here
                        // is non-null.
                        jigsawHandlerOnClickAndroidViewViewOnClickListener = ((mJigsawHandlerOnClickAndroidViewViewOnClickListener == null) ? (mJigsawHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mJigsawHandlerOnClickAndroidViewViewOnClickListener).setValue(jigsawHandler);
                    }
        }
        // Same mask as above: after setJigsawHandler(h) the flags are 0x1, 0x1 & 0x3 is 1, and all
        // fifteen views receive the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor1.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor2.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor3.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor4.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor5.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor6.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor7.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor8.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor9.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.imgFrameConfirm.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.llChooseFrame.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.llChooseText.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.tvTextConfirm.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click; executeBindings only passes a non-null handler to setValue, so it
         * is set whenever this listener is attached.
         */
        private com.ja.eoito.activity.JigsawActivity.JigsawHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.activity.JigsawActivity.JigsawHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All fifteen views share this listener, so the handler's onClick must tell them apart
            // by the view it receives.
            this.value.onClick(arg0);
        }
    }
}
