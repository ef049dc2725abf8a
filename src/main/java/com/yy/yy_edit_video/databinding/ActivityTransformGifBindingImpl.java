/*
 * Concrete binding for activity_transform_gif that sets the click listener of the trim and effect
 * tabs from the TransformHandler variable. The constructor finds every view once through
 * mapBindings and then marks the binding dirty. setTransformHandler and invalidateAll set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies one shared listener to both tabs.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;

public class ActivityTransformGifBindingImpl extends ActivityTransformGifBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slot numbers for views found by id. Slots 0 to 2, the root and the two tab
        // views, are found through their tags instead, and those tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_surface_view, 3);
        sViewsWithIds.put(R.id.glsurfaceview, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.ll_trim_container, 6);
        sViewsWithIds.put(R.id.video_shoot_tip, 7);
        sViewsWithIds.put(R.id.video_thumb_listview, 8);
        sViewsWithIds.put(R.id.positionIcon, 9);
        sViewsWithIds.put(R.id.id_seekBarLayout, 10);
        sViewsWithIds.put(R.id.hsv_effect, 11);
        sViewsWithIds.put(R.id.ll_effect_container, 12);
        sViewsWithIds.put(R.id.ll_tab, 13);
        sViewsWithIds.put(R.id.view_trim_indicator, 14);
        sViewsWithIds.put(R.id.view_effect_indicator, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mTransformHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityTransformGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering slots 0 to 15 as used by sViewsWithIds and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTransformGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.marvhong.videoeffect.GlVideoView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // These tags were only needed by mapBindings to find the views. setRootTag then ties this
        // binding to the root view.
        this.llEffectTab.setTag(null);
        this.llTrimTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The 0x2 bit passes the 0x3 test, so the first executeBindings runs even with no handler
        // yet and sets null listeners on the tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because executeBindings tests both bits together
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either flag, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is taken. The cast throws ClassCastException for an object that is not a
        // TransformHandler, and other ids return false without effect.
        if (BR.transformHandler == variableId) {
            setTransformHandler((com.yy.yy_edit_video.activity.TransformGifActivity.TransformHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransformHandler(@Nullable com.yy.yy_edit_video.activity.TransformGifActivity.TransformHandler TransformHandler) {
        this.mTransformHandler = TransformHandler;
        synchronized(this) {
            // Flag 0 marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transformHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no field change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // view updates sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.TransformGifActivity.TransformHandler transformHandler = mTransformHandler;
        com.yy.yy_edit_video.activity.TransformGifActivity.TransformHandler transformHandlerJavaLangObjectNull = null;
        android.view.View.OnClickListener transformHandlerOnClickAndroidViewViewOnClickListener = null;

        // Either flag starts the work: 0x1 after setTransformHandler, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, which clears the tabs' click listeners
                // below.
                if (transformHandler != null) {
                    // read transformHandler::onClick
                    transformHandlerJavaLangObjectNull = transformHandler;

                    // One OnClickListenerImpl is created on first need and reused for later
                    // handlers; only its value is replaced.
                    OnClickListenerImpl listenerImpl = mTransformHandlerOnClickAndroidViewViewOnClickListener;
                    if(listenerImpl == null) {
                        listenerImpl = new OnClickListenerImpl();
                        mTransformHandlerOnClickAndroidViewViewOnClickListener = listenerImpl;
                    }
                    transformHandlerOnClickAndroidViewViewOnClickListener = listenerImpl.setValue(transformHandlerJavaLangObjectNull);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both tabs share one listener. The handler receives the tapped view and can tell the
            // tabs apart by it.
            this.llEffectTab.setOnClickListener(transformHandlerOnClickAndroidViewViewOnClickListener);
            this.llTrimTab.setOnClickListener(transformHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.yy_edit_video.activity.TransformGifActivity.TransformHandler value;
        public OnClickListenerImpl setValue(com.yy.yy_edit_video.activity.TransformGifActivity.TransformHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The value is non-null here, since this listener is installed only after setValue
            // received a handler, and setValue is called only with a non-null one.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transformHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
